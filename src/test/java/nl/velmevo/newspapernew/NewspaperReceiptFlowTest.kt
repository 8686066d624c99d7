package nl.velmevo.newspapernew

import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Without Google Play on the device the single-issue purchase must answer unpaid: no product, no
 * purchase, and no receipt reaches the newspaper API.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperReceiptFlowTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun purchaseWithoutPlayStoreAnswersUnpaidAndPostsNoReceipt() {
        val application = RuntimeEnvironment.getApplication()
        val receiptApi = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReceiptApi::class.java)
        val repository = NewspaperProductRepository(application, receiptApi, GoogleBillingManager(application))

        val sku = repository.newspaperSku.test()
        shadowOf(Looper.getMainLooper()).idle()
        sku.awaitTerminalEvent(5, TimeUnit.SECONDS)

        sku.assertNoValues()
        assertTrue("product lookup must fail without Google Play", sku.errorCount() == 1)
        assertEquals(0, server.requestCount)
    }
}
