/*
 * Builds and holds the newspaper object graph for one application context. The nested builder
 * collects the context and an optional user-preferences module, build() passes them to the private
 * constructor, and initialize() wires one Provider per dependency, each taking the providers it
 * depends on. The public inject overloads then read values from those providers and hand them to
 * setters on view models, dialog fragments and the Glide module. Providers are lazy, so nothing is
 * created until the first injection. Everything except the three DAO providers is created once per
 * component instance and then shared.
 */
package nl.peldalio.newspaper.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.di.modules.TGBootstrapPreferencesModule;
import nl.peldalio.di.modules.TGPaymentsModule;
import nl.peldalio.di.modules.TGPaymentsModule_ProvidePaymentManagerFactory;
import nl.peldalio.di.modules.TGSettingsManagerModule;
import nl.peldalio.di.modules.TGSettingsManagerModule_ProvideSettingsManagerFactory;
import nl.peldalio.di.modules.TGUserPreferencesModule;
import nl.peldalio.di.modules.TGUserPreferencesModule_ProvideUserPreferencesFactory;
import nl.peldalio.info.TGItemSelectionDialogFragment;
import nl.peldalio.managers.TGUserPreferences;
import nl.peldalio.managers.payments.GoogleBillingManager;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule;
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule_ProvidesNewspaperInfoDaoFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule_ProvidesNewspaperIssueDaoFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory;
import nl.peldalio.newspaper.di.modules.TGNewspaperUtilityModule;
import nl.peldalio.newspaper.di.modules.TGNewspaperUtilityModule_ProvideIssueStateMachine$app_releaseFactory;
import nl.peldalio.newspaper.glide.TGGlideModule;
import nl.peldalio.newspaper.glide.TGGlideModule_MembersInjector;
import nl.peldalio.newspaper.network.NewspaperApi;
import nl.peldalio.newspaper.network.TGFileApi;
import nl.peldalio.newspaper.repositories.NewspaperRepository;
import nl.peldalio.newspaper.repositories.TGAssetsRepository;
import nl.peldalio.newspaper.repositories.TGMetaDataRepository;
import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository;
import nl.peldalio.newspaper.repositories.TGNewspaperProductRepository;
import nl.peldalio.newspaper.room.TGDatabase;
import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;
import nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel;
import nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.article.TGArticleViewModel;
import nl.peldalio.newspaper.ui.article.TGArticleViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.base.TGBaseBottomOrFloatingDialogFragment_MembersInjector;
import nl.peldalio.newspaper.ui.info.TGNewspaperInfoViewModel;
import nl.peldalio.newspaper.ui.info.TGNewspaperInfoViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel;
import nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel;
import nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.reader.TGReaderViewModel;
import nl.peldalio.newspaper.ui.reader.TGReaderViewModel_MembersInjector;
import nl.peldalio.newspaper.ui.reader.section.TGSectionSelectionFragment;
import nl.peldalio.settings.TGFontScaleSettingsViewModel_MembersInjector;
import nl.peldalio.settings.TGSettingsManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the component interface; instances are made only through builder(), because the
 * constructor is private.
 */
@SuppressWarnings("unchecked")
public final class DaggerTGNewspaperComponent implements TGNewspaperComponent {
  /**
   * Assigned inside initialize() as a delegate so the database factory can receive this same
   * provider before the real one exists.
   */
  private Provider<TGDatabase> databaseProvider;

  private Provider<Context> contextProvider;

  /**
   * This DAO provider and the two beside it are not cached: each get() asks the cached database
   * for the DAO again.
   */
  private Provider<TGNewspaperIssueDao> issueDaoProvider;

  private Provider<TGNewspaperIssueFileDao> issueFileDaoProvider;

  private Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider;

  private Provider<NewspaperRepository> newspaperRepositoryProvider;

  private Provider<TGNewspaperInfoDao> infoDaoProvider;

  private Provider<TGSettingsManager> settingsManagerProvider;

  private Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider;

  private Provider<TGAssetsRepository> assetsRepositoryProvider;

  private Provider<TGMetaDataRepository> metaDataRepositoryProvider;

  private Provider<GoogleBillingManager> billingManagerProvider;

  private Provider<TGNewspaperProductRepository> productRepositoryProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<TGUserPreferences> userPreferencesProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Retrofit for the general API; fileRetrofitProvider below is a second Retrofit that also takes
   * the issue state machine and user preferences.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<NewspaperApi> newspaperApiProvider;

  private Provider<Retrofit> fileRetrofitProvider;

  private Provider<TGFileApi> fileApiProvider;

  /**
   * Does no work of its own beyond initialize(); the module arguments are used only there and are
   * not kept as fields.
   */
  private DaggerTGNewspaperComponent(
      TGSettingsManagerModule tGSettingsManagerModuleParam,
      TGUserPreferencesModule tGUserPreferencesModuleParam,
      TGPaymentsModule tGPaymentsModuleParam,
      Context applicationContextParam) {
    initialize(tGSettingsManagerModuleParam, tGUserPreferencesModuleParam, tGPaymentsModuleParam, applicationContextParam);
  }

  /**
   * Each call returns a fresh builder, and each build() from it yields a component with its own
   * set of cached instances.
   */
  public static TGNewspaperComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assignment order matters: a factory's create() captures the provider fields it is given, so
   * every provider must be assigned before any line that passes it on. Moving a line above one it
   * depends on would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final TGSettingsManagerModule tGSettingsManagerModuleParam,
      final TGUserPreferencesModule tGUserPreferencesModuleParam,
      final TGPaymentsModule tGPaymentsModuleParam,
      final Context applicationContextParam) {
    // The builder has already rejected a null context, so this wraps a known non-null value that
    // every get() returns unchanged.
    this.contextProvider = InstanceFactory.create(applicationContextParam);
    // DoubleCheck caches the first value the factory returns, so every holder of the settings
    // manager shares one instance per component; the base URL, HTTP client and several
    // repositories all read from it.
    this.settingsManagerProvider = DoubleCheck.provider(
        TGSettingsManagerModule_ProvideSettingsManagerFactory.create(
            tGSettingsManagerModuleParam,
            contextProvider));
    // The base URL is derived from the settings manager and then cached, so a later change in
    // settings does not reach providers that already read it.
    this.baseUrlProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory.create(settingsManagerProvider));
    this.moshiProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory.create());
    this.userPreferencesProvider = DoubleCheck.provider(
        TGUserPreferencesModule_ProvideUserPreferencesFactory.create(
            tGUserPreferencesModuleParam,
            contextProvider));
    // The shared HTTP client depends on the context, user preferences and settings manager; both
    // Retrofit instances and the Glide module receive this same client.
    this.okHttpClientProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory.create(
            contextProvider, userPreferencesProvider, settingsManagerProvider));
    // Combines the cached base URL, Moshi and HTTP client, so the first get() here also creates
    // those three if they are not yet cached.
    this.retrofitProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory.create(
            baseUrlProvider, moshiProvider, okHttpClientProvider));
    this.newspaperApiProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory.create(retrofitProvider));
    // The database factory takes its own provider, so it is wired through a delegate
    this.databaseProvider = 
        new DelegateFactory<TGDatabase>();
    // setDelegate must run once, before any DAO provider's get(); because initialize() finishes
    // before any inject method can run, every later read of databaseProvider reaches the cached
    // database.
    DelegateFactory.setDelegate(
databaseProvider,
        DoubleCheck.provider(TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory.create(contextProvider, databaseProvider)));
    // Built directly on databaseProvider, which at this point already forwards to the cached
    // database.
    this.issueDaoProvider = TGNewspaperRoomModule_ProvidesNewspaperIssueDaoFactory.create(databaseProvider);
    this.issueFileDaoProvider = TGNewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory.create(databaseProvider);
    // One state machine per component, shared by the newspaper repository, the file Retrofit, the
    // assets repository and the newsstand and reader view models, so all of them see the same
    // issue state.
    this.issueStateMachineProvider = DoubleCheck.provider(
        TGNewspaperUtilityModule_ProvideIssueStateMachine$app_releaseFactory.create());
    // The repository joins the API, both issue DAOs, the state machine, settings and user
    // preferences; a first get() here builds the network chain and opens the database if needed.
    this.newspaperRepositoryProvider = DoubleCheck.provider(
        TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory.create(newspaperApiProvider, issueDaoProvider, issueFileDaoProvider, issueStateMachineProvider, settingsManagerProvider, userPreferencesProvider));
    // Unlike retrofitProvider, this Retrofit also takes the state machine and user preferences,
    // and the file API below is created from it.
    this.fileRetrofitProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory.create(
            baseUrlProvider, moshiProvider, okHttpClientProvider, issueStateMachineProvider, userPreferencesProvider));
    this.fileApiProvider = DoubleCheck.provider(
        TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory.create(fileRetrofitProvider));
    // Uses the file API instead of the general one, plus the context, state machine and issue-file
    // DAO.
    this.assetsRepositoryProvider = DoubleCheck.provider(
        TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory.create(contextProvider, fileApiProvider, issueStateMachineProvider, issueFileDaoProvider));
    this.metaDataRepositoryProvider = DoubleCheck.provider(
        TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory.create(
            moshiProvider, issueDaoProvider, issueFileDaoProvider));
    // Assigned later than the other two DAOs, but still before newspaperInfoRepositoryProvider,
    // which captures it.
    this.infoDaoProvider = TGNewspaperRoomModule_ProvidesNewspaperInfoDaoFactory.create(databaseProvider);
    this.newspaperInfoRepositoryProvider = DoubleCheck.provider(
        TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory.create(infoDaoProvider));
    // Takes only the payments module, a new instance of which build() creates for every component.
    this.billingManagerProvider = DoubleCheck.provider(
        TGPaymentsModule_ProvidePaymentManagerFactory.create(tGPaymentsModuleParam));
    // The product repository combines the general API with the billing manager, so opening the
    // access view model can create both the network chain and the billing manager.
    this.productRepositoryProvider = DoubleCheck.provider(
        TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory.create(
            contextProvider, newspaperApiProvider, billingManagerProvider));
  }

  /**
   * Like the other inject overloads, discards the instance the private helper returns; the object
   * passed in is changed in place.
   */
  @Override
  public void inject(TGItemSelectionDialogFragment tGItemSelectionDialogFragment) {
    injectItemSelectionDialogFragment(tGItemSelectionDialogFragment);
  }

  /**
   * Sets the settings manager through the font-scale settings injector first, then the meta-data
   * repository through the pager's own injector.
   */
  private TGArticlePagerViewModel injectArticlePagerViewModel(TGArticlePagerViewModel instance) {
    TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGArticlePagerViewModel_MembersInjector.injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Uses the same font-scale settings injector as the pager view model, but receives the assets
   * repository instead of the meta-data repository.
   */
  private TGArticleViewModel injectArticleViewModel(TGArticleViewModel instance) {
    TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGArticleViewModel_MembersInjector.injectSetAssetsRepository(instance, assetsRepositoryProvider.get());
    return instance;
  }

  /**
   * Needs only the product repository; its first get() here creates the billing manager and the
   * network chain if they are not yet cached.
   */
  private TGNewspaperAccessViewModel injectNewspaperAccessViewModel(TGNewspaperAccessViewModel instance) {
    TGNewspaperAccessViewModel_MembersInjector.injectSetNewspaperProductRepository(instance, productRepositoryProvider.get());
    return instance;
  }

  private TGNewspaperInfoViewModel injectNewspaperInfoViewModel(TGNewspaperInfoViewModel instance) {
    TGNewspaperInfoViewModel_MembersInjector.injectSetNewspaperInfoRepository(instance, newspaperInfoRepositoryProvider.get());
    TGNewspaperInfoViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Receives six dependencies, the most of any target; since all six are cached, each newsstand
   * view model shares the same repositories, settings and state machine with every other target.
   */
  private TGNewsstandViewModel injectNewsstandViewModel(TGNewsstandViewModel instance) {
    TGNewsstandViewModel_MembersInjector.injectSetNewspaperRepository(instance, newspaperRepositoryProvider.get());
    TGNewsstandViewModel_MembersInjector.injectSetAssetsRepository(instance, assetsRepositoryProvider.get());
    TGNewsstandViewModel_MembersInjector.injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
    TGNewsstandViewModel_MembersInjector.injectSetNewspaperInfoRepository(instance, newspaperInfoRepositoryProvider.get());
    TGNewsstandViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGNewsstandViewModel_MembersInjector.injectSetStateMachine(instance, issueStateMachineProvider.get());
    return instance;
  }

  /**
   * Gets the same cached repository, meta-data repository and state machine as the newsstand, so
   * changes made through one are seen by the other.
   */
  private TGReaderViewModel injectReaderViewModel(TGReaderViewModel instance) {
    TGReaderViewModel_MembersInjector.injectSetNewspaperRepository(instance, newspaperRepositoryProvider.get());
    TGReaderViewModel_MembersInjector.injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
    TGReaderViewModel_MembersInjector.injectSetStateMachine(instance, issueStateMachineProvider.get());
    return instance;
  }

  /**
   * Hands the Glide module the cached HTTP client, so image loading shares the client's settings
   * and user-preference inputs with the API calls.
   */
  private TGGlideModule injectGlideModule(TGGlideModule instance) {
    TGGlideModule_MembersInjector.injectSetOkHttpClient(instance, okHttpClientProvider.get());
    return instance;
  }

  /**
   * Sets the settings manager through the shared bottom-or-floating dialog injector, the same one
   * used for the section selection fragment.
   */
  private TGItemSelectionDialogFragment injectItemSelectionDialogFragment(TGItemSelectionDialogFragment instance) {
    TGBaseBottomOrFloatingDialogFragment_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Identical to the item selection helper apart from the parameter type, since both targets go
   * through the same shared dialog injector.
   */
  private TGSectionSelectionFragment injectSectionSelectionFragment(TGSectionSelectionFragment instance) {
    TGBaseBottomOrFloatingDialogFragment_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * The overload is picked from the argument's declared type, so each target class reaches its own
   * helper.
   */
  @Override
  public void inject(TGNewsstandViewModel tGNewsstandViewModel) {
    injectNewsstandViewModel(tGNewsstandViewModel);
  }

  @Override
  public void inject(TGReaderViewModel tGReaderViewModel) {
    injectReaderViewModel(tGReaderViewModel);
  }

  @Override
  public void inject(TGArticlePagerViewModel tGArticlePagerViewModel) {
    injectArticlePagerViewModel(tGArticlePagerViewModel);
  }

  @Override
  public void inject(TGArticleViewModel tGArticleViewModel) {
    injectArticleViewModel(tGArticleViewModel);
  }

  @Override
  public void inject(TGNewspaperAccessViewModel tGNewspaperAccessViewModel) {
    injectNewspaperAccessViewModel(tGNewspaperAccessViewModel);
  }

  @Override
  public void inject(TGNewspaperInfoViewModel tGNewspaperInfoViewModel) {
    injectNewspaperInfoViewModel(tGNewspaperInfoViewModel);
  }

  @Override
  public void inject(TGGlideModule tGGlideModule) {
    injectGlideModule(tGGlideModule);
  }

  @Override
  public void inject(TGSectionSelectionFragment tGSectionSelectionFragment) {
    injectSectionSelectionFragment(tGSectionSelectionFragment);
  }

  /**
   * Stores only the context and the user-preferences module; the settings manager and payments
   * modules are always created fresh in build().
   */
  private static final class ComponentBuilder implements TGNewspaperComponent.Builder {
    private Context applicationContext;

    /**
     * Optional: left null, it gets a default instance at build time.
     */
    private TGUserPreferencesModule userPreferencesModule;

    @Override
    public TGNewspaperComponent.Builder applicationContext(Context context) {
      // Fails at once on null, so a missing context is reported when it is set, not later during
      // injection.
      this.applicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Validates the argument against null and then discards it; passing a module here has no
     * effect on the graph.
     */
    @Deprecated
    @Override
    public TGNewspaperComponent.Builder bootstrapPreferencesModule(TGBootstrapPreferencesModule tGBootstrapPreferencesModule) {
      Preconditions.checkNotNull(tGBootstrapPreferencesModule);
      return this;
    }

    @Override
    public TGNewspaperComponent build() {
      // Throws if applicationContext(...) was never called; the context is the only required
      // input.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      // The default is stored back on the builder, so a second build() reuses the same module
      // instance while still getting new cached providers.
      if (userPreferencesModule == null) {
        this.userPreferencesModule = new TGUserPreferencesModule();
      }
      // Only the user-preferences module and the context come from the builder; the other two
      // modules are new on every call.
      return new DaggerTGNewspaperComponent(
          new TGSettingsManagerModule(),
          userPreferencesModule,
          new TGPaymentsModule(),
          applicationContext);
    }

    /**
     * The network, repository, room and utility module setters all only null-check and ignore
     * their argument, because initialize() reaches these modules through static factories.
     */
    @Deprecated
    @Override
    public TGNewspaperComponent.Builder networkModule(TGNewspaperNetworkModule tGNetworkModule) {
      Preconditions.checkNotNull(tGNetworkModule);
      return this;
    }

    @Deprecated
    @Override
    public TGNewspaperComponent.Builder repositoryModule(TGNewspaperRepositoryModule tGRepositoryModule) {
      Preconditions.checkNotNull(tGRepositoryModule);
      return this;
    }

    @Deprecated
    @Override
    public TGNewspaperComponent.Builder roomModule(TGNewspaperRoomModule tGRoomModule) {
      Preconditions.checkNotNull(tGRoomModule);
      return this;
    }

    /**
     * The one module setter whose argument is kept; it replaces any module set before and
     * overrides the default in build().
     */
    @Override
    public TGNewspaperComponent.Builder userPreferencesModule(TGUserPreferencesModule userPreferencesModule) {
      this.userPreferencesModule = Preconditions.checkNotNull(userPreferencesModule);
      return this;
    }

    @Deprecated
    @Override
    public TGNewspaperComponent.Builder utilityModule(TGNewspaperUtilityModule tGUtilityModule) {
      Preconditions.checkNotNull(tGUtilityModule);
      return this;
    }
  }
}
