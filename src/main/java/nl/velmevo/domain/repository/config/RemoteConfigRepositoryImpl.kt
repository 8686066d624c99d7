/*
 * Reads feature flags, texts and URLs from Firebase Remote Config and packs them into config
 * objects for the rest of the app. Every getter reads the currently activated values at call time,
 * so nothing is cached here except the JSON adapter for inbox messages. refresh clears local
 * values, forces a fetch and activates it; after that the getters see the new values. Flavor
 * decides whether the acceptance or the regular URL key is read.
 */
package nl.velmevo.domain.repository.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import nl.velmevo.core.models.Flavor
import nl.velmevo.data.local.prefs.config.PaywallConfig
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.config.SubscribeUrlConfig
import nl.velmevo.data.local.prefs.config.VerifyEmailConfig
import nl.velmevo.data.models.InboxMessage

class RemoteConfigRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    /**
     * Built on first access through InboxAdapterProvider; lazy's default synchronized mode gives
     * one adapter per repository instance, even with concurrent readers.
     */
    private val inboxAdapterLazy: Lazy<JsonAdapter<List<InboxMessage>>> = lazy(InboxAdapterProvider)
    private val inboxAdapter: JsonAdapter<List<InboxMessage>>
        get() = inboxAdapterLazy.value


    override fun getArticlePaywall(flavor: Flavor): PaywallConfig {
        val extraInfo: String = fetchString("subscribe_wall_text")
        val extraInfoLogin: String = fetchString("login_wall_text")
        val loginTitle: String = fetchString("login_wall_warning_text")
        val subscribeInfo: String = fetchString("subscribe_wall_warning_text")
        val subscribeLogin: String = fetchString("subscribe_login_button")
        val subscribeSubscribe: String = fetchString("subscribe_action_button")
        // Only ACCEPTANCE reads the _acc key; every other flavor falls through to the regular
        // subscription URL.
        val paywallUrl: String = when (flavor) {
            Flavor.ACCEPTANCE -> {
                fetchString("subscription_url_acc")
            }
            else -> {
                fetchString("subscription_url")
            }
        }
        return PaywallConfig(
            extraInfo,
            extraInfoLogin,
            loginTitle,
            subscribeInfo,
            subscribeLogin,
            subscribeSubscribe,
            paywallUrl
        )
    }

    override val auth0CFetchUserInfoEnabled: Boolean get() {
        return fetchBoolean("auth0_fetch_user_profile_enabled")
    }

    override val bannerDebugEnabled: Boolean get() {
        return fetchBoolean("banner_debug_enabled")
    }

    /**
     * Falls back to an empty list in three cases: an empty string (also the Firebase default for a
     * missing key), JSON that throws while parsing, and JSON that parses to null, such as the
     * literal null.
     */
    override val inboxMessages: List<InboxMessage> get() {
        return fetchString("messages")
            .ifEmpty {
                null
            }
            ?.let { json ->
                kotlin.runCatching {
                    inboxAdapter.fromJson(json)
                }.getOrDefault(emptyList())
            }
            ?: emptyList()
    }

    override val openForAll: Boolean get() {
        return fetchBoolean("openforall")
    }

    override val openForAllEpaper: Boolean get() {
        return firebaseRemoteConfig.getBoolean("open_for_all_epaper")
    }

    /**
     * Remote numbers are read as doubles and truncated toward zero, so 3.9 becomes 3 and a missing
     * key gives 0.
     */
    override val sliderItemCount: Int get() {
        return fetchNumber("slider_item_count").toInt()
    }

    override val sliderItemWidthPercentage: Int get() {
        return fetchNumber("slider_item_width").toInt()
    }

    override val sliderVariant: String get() {
        return fetchString("slider_variant")
    }

    override val sliderVisibility: Boolean get() {
        return fetchBoolean("slider_visible")
    }

    override fun getSubscribeUrl(flavor: Flavor): SubscribeUrlConfig {
        val subscribeUrl = when (flavor) {
            Flavor.ACCEPTANCE -> {
                fetchString("subscribe_url_acc")
            }
            else -> {
                fetchString("subscribe_url")
            }
        }
        return SubscribeUrlConfig(subscribeUrl)
    }

    override val verifyMailContent: VerifyEmailConfig get() {
        val verifyEmailTitle: String = fetchString("verify_email_title")
        val verifyEmailDescription: String = fetchString("verify_email_description")
        val verifyEmailNoEmail: String = fetchString("verify_email_no_email")

        val checkEmailTitle: String = fetchString("check_email_title")
        val checkEmailDescription: String = fetchString("check_email_description")
        val checkEmailNotActivated: String = fetchString("check_email_not_activated")
        val checkEmailNoEmail: String = fetchString("check_email_no_email")
        val checkEmailSendAgain: String = fetchString("check_email_send_again")
        val checkEmailNeedHelp: String = fetchString("check_email_need_help")
        val sendAgain: String = fetchString("verify_email_send_again")
        // Read as Long and narrowed with toInt, which keeps only the low 32 bits; a missing key
        // yields 0.
        val sendAgainRetryCount: Int = firebaseRemoteConfig.getLong("verify_email_send_again_retry_count").toInt()
        val sendAgainRetryDelay: Int = firebaseRemoteConfig.getLong("verify_email_send_again_retry_delay").toInt()
        val showCta: Boolean = fetchBoolean("verify_email_show_cta")

        return VerifyEmailConfig(
            verifyEmailTitle,
            verifyEmailDescription,
            verifyEmailNoEmail,
            checkEmailTitle,
            checkEmailDescription,
            checkEmailNotActivated,
            checkEmailNoEmail,
            checkEmailSendAgain,
            checkEmailNeedHelp,
            sendAgain,
            sendAgainRetryCount,
            sendAgainRetryDelay,
            showCta
        )
    }

    /**
     * Order matters: reset drops previously fetched and activated values, fetch(0L) asks for fresh
     * values regardless of cache age, and activate makes them visible to the getters. Each await
     * suspends until its task finishes and rethrows a task failure, so a failed fetch skips
     * activate and the getters keep returning defaults.
     */
    override suspend fun refresh() {
        firebaseRemoteConfig.reset().await()
        firebaseRemoteConfig.fetch(0L).await()
        firebaseRemoteConfig.activate().await()
    }

    /**
     * Constant true, whatever the remote configuration holds.
     */
    override val twipeEnabled: Boolean get() {
        return true
    }

    /**
     * The three fetch helpers return Firebase's static defaults for unknown keys: false, an empty
     * string and 0.0.
     */
    private fun fetchBoolean(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }

    private fun fetchString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    private fun fetchNumber(key: String): Double {
        return firebaseRemoteConfig.getDouble(key)
    }

    /**
     * Implements the function type that lazy expects, so it can be passed directly;
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes via reflection, and the parameterized
     * type targets List<InboxMessage>.
     */
    private object InboxAdapterProvider : () -> JsonAdapter<List<InboxMessage>> {
        override fun invoke(): JsonAdapter<List<InboxMessage>> {
            val inputType = Types.newParameterizedType(List::class.java, InboxMessage::class.java)
            val moshi =
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            return moshi.adapter(inputType)
        }
    }
}
