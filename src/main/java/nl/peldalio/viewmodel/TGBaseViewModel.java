/*
 * Base for data-binding view models that collects Rx subscriptions in one CompositeDisposable and
 * keeps its own list of every property-changed callback added. Nothing in this class disposes the
 * composite, so clearing it is left to subclasses or owners.
 */
package nl.peldalio.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Deprecated ViewModel class
 * @deprecated Use TGBaseArchViewModel
 */
@Deprecated
public abstract class TGBaseViewModel extends BaseObservable {
    public final CompositeDisposable compositeDisposable;
    public final List<Observable.OnPropertyChangedCallback> propertyChangedCallbacks;

    public TGBaseViewModel(){
        compositeDisposable = new CompositeDisposable();
        propertyChangedCallbacks = new ArrayList<>();
    }

    /**
     * Adds a disposable to the composite of this view model.
     *
     * @param disposable disposable to add
     */
    public void addDisposable(Disposable disposable){
        // Disposables added after the composite has been disposed are handled by
        // CompositeDisposable's own rules, not by this class.
        compositeDisposable.add(disposable);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        // The callback is first registered with BaseObservable, then recorded; repeats are stored
        // again, in the order they were added.
        propertyChangedCallbacks.add(callback);
    }
}
