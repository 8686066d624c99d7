/*
 * Downloads the bootstrap configuration JSON and answers section, subsection and paywall lookups
 * against the copy held in bootstrap preferences. fetchBootstrap only returns a network Single.
 * The result reaches the lookups only after a caller passes it to saveBootstrap, and every lookup
 * then reads it back through getBootstrap. Sections contain subsections, and the lookups match
 * either by name or by path.
 */
package nl.peldalio.managers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import io.reactivex.Single;

import java.util.List;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.models.bootstrap.PaywallConfig;
import nl.peldalio.models.bootstrap.TGBootstrap;
import nl.peldalio.models.bootstrap.TGPaywall;
import nl.peldalio.models.bootstrap.TGSection;
import nl.peldalio.models.bootstrap.TGSubsection;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.peldalio.utils.FallbackEnum;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class TGBootstrapManager {

    private final Context context;

    private final OkHttpClient httpClient;

    private final Moshi moshi;

    private final TGBootstrapPreferences preferences;

    private final TGSettingsManager settingsManager;

    public TGBootstrapManager(Context context, OkHttpClient httpClient, TGBootstrapPreferences preferences, TGSettingsManager settingsManager) {
        this.context = context;
        this.httpClient = httpClient;
        // The Kotlin adapter factory lets Moshi build adapters for Kotlin model classes through
        // reflection.
        this.moshi = new Moshi.Builder().add(FallbackEnum.ADAPTER_FACTORY).add(new KotlinJsonAdapterFactory()).build();
        this.preferences = preferences;
        this.settingsManager = settingsManager;
    }

    public Single<TGBootstrap> fetchBootstrap() {
        // A fresh Retrofit instance is built on every fetch, and the request itself runs only when
        // the returned Single is subscribed.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(context.getString(R.string.bootstrapUrl))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        BootstrapApi api = retrofit.create(BootstrapApi.class);
        // The version comes from a string resource and the flavor from the current settings; for
        // example, version 2 with flavor beta requests bootstrap-android-v2beta.json.
        return api.getBootstrapFile(context.getString(R.string.bootstrapVersion), settingsManager.getFlavor().getBootstrapFlavor());
    }

    @NonNull
    public TGBootstrap getBootstrap() {
        return preferences.getBootstrap();
    }

    public String getMainSection(String section) {
        // A null name returns the empty string, which is the same value as not found.
        if (section == null) return "";

        // Top-level names are checked first, so a name used both as a section and as a subsection
        // resolves to itself.
        for (TGSection sectionElement : getBootstrap().getSections()) {
            if (section.equals(sectionElement.getName())) {
                return section;
            }
        }

        // when we get in this for loop we didn't find the main section, so try to find the subsection
        for (TGSection sectionElement : getBootstrap().getSections()) {
            for (TGSubsection subSectionElement : sectionElement.getSubsections()) {
                if (section.equals(subSectionElement.getName())) {
                    // A subsection name maps to its parent section's name; for example, subsection
                    // football under section sport returns sport.
                    return sectionElement.getName();
                }
            }
        }

        return "";
    }

    @Nullable
    public TGSection getParent(String childPath) {
        for (TGSection sectionElement : getBootstrap().getSections()) {
            for (TGSubsection subSectionElement : sectionElement.getSubsections()) {
                if (childPath.equals(subSectionElement.getPath())) {
                    return sectionElement;
                }
            }
        }

        return null;
    }

    public PaywallConfig getPaywallConfig() {
        TGPaywall paywall = getBootstrap().getSettings().getPaywall();

        // Chooses between the tablet and phone paywall configs of the stored bootstrap according
        // to the device type.
        if (TGApplication.isTablet()) {
            return paywall.getTablet();
        } else {
            return paywall.getPhone();
        }
    }

    public String getSubSection(String section) {
        // Unlike getMainSection, only subsection names are matched here, so a top-level section
        // name gives the empty string.
        if (section == null) return "";

        // try to find the subsection
        for (TGSection sectionElement : getBootstrap().getSections()) {
            for (TGSubsection subSectionElement : sectionElement.getSubsections()) {
                if (section.equals(subSectionElement.getName())) {
                    return section;
                }
            }
        }

        return "";
    }

    public int getSubsectionPosition(String path) {
        // Finds the parent section by path, then rescans the sections for the one with that
        // parent's path and returns the subsection's index within it; for example, a parent's
        // third subsection yields 2.
        TGSubsection parentSectionTGSubsection = getParent(path);
        if (parentSectionTGSubsection == null) {
            // An unknown path also returns 0, the same value as a first subsection, so callers
            // cannot tell the two cases apart.
            return 0;
        }
        for (TGSection section : getBootstrap().getSections()) {
            if (section.getPath().equals(parentSectionTGSubsection.getPath())) {
                List<TGSubsection> subsections = section.getSubsections();
                for (int i = 0; i < subsections.size(); i++) {
                    if (subsections.get(i).getPath().equals(path)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Stores the bootstrap, which may be null, in preferences, where getBootstrap and every lookup
     * read it.
     */
    public void saveBootstrap(@Nullable TGBootstrap bootstrap, boolean onDevice) {
        preferences.saveBootstrap(bootstrap);
    }

    interface BootstrapApi {
        /**
         * Version and flavor are joined straight into the file name, with no separator between
         * them.
         */
        @GET("bootstrap-android-v{version}{flavor}.json")
        Single<TGBootstrap> getBootstrapFile(@Path("version") String version, @Path("flavor") String flavor);
    }
}
