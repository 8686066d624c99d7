/*
 * Exposes flavor, font scale and night mode as plain reads and RxJava streams; font scale is the
 * only value written here.
 */
package nl.velmevo.domain.repository.application;

import io.reactivex.Observable;

import nl.velmevo.core.models.Flavor;
import nl.velmevo.core.models.FontScale;

/**
 * The app settings the screens read and change. A Java interface: callers use both the getter and
 * the property form.
 */
public interface ApplicationRepository {

    Flavor getFlavor();

    Observable<FontScale> getFontScaleAsObservable();

    /**
     * GetNightModeEnabledUseCase reads this.
     */
    boolean getNightModeEnabled();

    Observable<Boolean> getNightModeEnabledAsObservable();

    void setFontScale(FontScale fontScale);
}
