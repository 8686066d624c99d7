/*
 * Settles a Single from the ticket request: a response that holds a ticket succeeds with that
 * ticket, while an HTTP failure, an empty response or a missing ticket all end in an error.
 */
package nl.peldalio.managers;

import androidx.annotation.Nullable;

import io.reactivex.SingleEmitter;

import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.datamodels.TicketModel;

/**
 * Settles the Single of {@link TGUserManager#convertToken(String)}: the session ticket TripleA returns for the
 * user token, or an error with the HTTP code.
 */
class TokenConversionCallback extends MijnMediaCallback<TicketModel> {

    private final SingleEmitter<String> mEmitter;

    TokenConversionCallback(TGUserManager userManager, String token, SingleEmitter<String> emitter) {
        mEmitter = emitter;
    }

    @Override
    public void onFailure(@Nullable Integer response) {
        // tryOnError is used rather than onError, so an error after the subscriber has disposed is
        // dropped instead of going to RxJava's global error handler.
        mEmitter.tryOnError(new IllegalStateException("Token conversion failed, HTTP " + response));
    }

    @Override
    public void onResponse(@Nullable TicketModel response) {
        if (response != null && response.getTicket() != null) {
            mEmitter.onSuccess(response.getTicket());
        } else {
            // A missing response or ticket counts as a failure with no HTTP code, so the message
            // reads "HTTP null".
            onFailure(null);
        }
    }
}
