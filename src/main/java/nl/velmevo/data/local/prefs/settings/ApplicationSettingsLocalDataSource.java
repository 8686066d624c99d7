/*
 * Each editable setting pairs a setter with an observable. Flavor and night mode also have a plain
 * getter for reading the current value without subscribing. Cookie consent, its version and
 * notifications can only be observed and have no setter in this interface.
 */
package nl.velmevo.data.local.prefs.settings;

import io.reactivex.Observable;
import nl.velmevo.core.models.AutoDelete;
import nl.velmevo.core.models.Flavor;
import nl.velmevo.core.models.FontScale;

/**
 * The user's app settings. A Java interface, so Kotlin callers may use getter or property syntax.
 */
public interface ApplicationSettingsLocalDataSource {

    Observable<AutoDelete> getAutoDeleteAsObservable();

    Observable<Boolean> getCookieConsentGivenAsObservable();

    Observable<Integer> getCookieConsentVersionAsObservable();

    Observable<Boolean> getDownloadOnMobileDataEnabledAsObservable();

    Flavor getFlavor();

    Observable<Flavor> getFlavorAsObservable();

    Observable<FontScale> getFontScaleAsObservable();

    boolean getNightModeEnabled();

    Observable<Boolean> getNightModeEnabledAsObservable();

    Observable<Boolean> getNotificationsAsObservable();

    void setAutoDelete(AutoDelete autoDelete);

    void setDownloadOnMobileDataEnabled(boolean isEnabled);

    void setFlavor(Flavor flavor);

    void setFontScale(FontScale fontScale);

    void setNightModeEnabled(boolean isEnabled);
}
