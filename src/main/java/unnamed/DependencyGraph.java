package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

// Dependency graph built from provider factories
public final class DependencyGraph extends BaseGraph {
  public final ParentComponent appComponent;
  /**
   * Field initializers run before the constructor body. So listenerRegistry and eventBus already
   * exist when sessionLoader, sessionRepository, sessionHandle and urlDependency capture them.
   */
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();
  public final EventBus eventBus = new EventBus();
  public final AppContextModule appContext;
  public final ScreenHost screenHost;
  public final PageCache pageCache;
  public final NetworkState networkState;

  /**
   * These providers are public and non-final, but every factory has already captured their values
   * during construction. Assigning one of these fields later changes only what direct readers of
   * the field see. It does not change the factories still holding the old provider.
   */
  public Provider<Config> configProvider;
  public Provider deviceInfoProvider;
  public Provider<Dependency<Component>> sessionLoader;
  public Provider<Token> tokenProvider;
  public Provider<JSONObject> jsonConfigProvider;
  public Provider<HttpClient> httpClientProvider;
  public Provider<Request> requestFactory;
  public Provider<ResponseParser> responseParser;
  public Provider<RequestQueue> requestQueue;
  public Provider<Set<Dependency<Component>>> componentSetProvider;
  public Provider<ApiHandle> apiHostProvider;
  public Provider<Wrapper> wrapperProvider;
  public Provider<Dependency<Component>> sessionRepository;
  public Provider<Set<Dependency<Component>>> graphRegistry;
  public Provider<ComponentSet> analyticsTracker;
  public Provider<TaskExecutor> taskExecutors;
  public Provider<Dependency<Upload>> uploadTaskFactory;
  public Provider<FileStore> fileStore;
  public Provider<AssetStore> assetStore;
  public Provider<DataStore> dataStore;
  public Provider<View> viewBinder;
  public Provider<AdPresenter> adPresenter;
  public Provider<Dependency<Upload>> bannerHandler;
  public Provider<UserSession> userSessionProvider;
  public Provider<Permission> permissionChecker;
  public Provider<Dependency<AdComponent>> adHandler;
  public Provider<Dependency<AdComponent>> asyncHandler;
  public Provider<Dependency<BannerSource>> backgroundHandler;
  public Provider<Set<Dependency<BannerSource>>> backgroundSet;
  public Provider<ImageLoader> imageLoader;
  public Provider<Dependency<AdComponent>> interstitialHandler;
  public Provider<Dependency<AdComponent>> rewardHandler;
  public Provider<Set<Dependency<AdComponent>>> mediationSetProvider;
  public Provider<Set<Dependency<AdComponent>>> eventSetProvider;
  public Provider<EventDispatcher> eventDispatcher;
  public Provider<EventSource> eventSource;
  public Provider<Set<Dependency<Upload>>> videoSetProvider;
  public Provider<LocationProvider> locationProvider;
  public Provider<View> locationHost;
  public Provider<LocationClient> locationClient;
  public Provider<Dependency<Upload>> locationUpdater;
  public Provider<Set<Dependency<Upload>>> sdkEventSet;
  public Provider<Timer> timerFactory;
  public Provider<Dependency<Reward>> nativeAdHandler;
  public Provider<Dependency<Reward>> nativeHandler;
  public Provider<Dependency<Reward>> mediaHandler;
  public Provider<Set<Dependency<Reward>>> mediaSetProvider;
  public Provider<SdkSettings> sdkProvider;
  public Provider<WebViewHost> webViewProvider;
  public Provider<Dependency<WebViewHandle>> webViewDependency;
  public Provider<Set<Dependency<WebViewHandle>>> webViewSet;
  public Provider<WebViewRegistry> webViewRegistry;
  public Provider<Dependency<SessionHandle>> sessionHandle;
  public Provider<Dependency<SessionHandle>> sessionLink;
  public Provider<DataSource> dataSourceProvider;
  public Provider<Dependency<SessionHandle>> sessionTracker;
  public Provider<Dependency<SessionHandle>> sessionProbe;
  public Provider<Set<Dependency<SessionHandle>>> sessionSet;
  public Provider<FrameHandler> frameHandler;
  public Provider<ClickHandler> clickHandler;
  public Provider<Dependency<UrlHandle>> urlDependency;
  public Provider<Dependency<UrlHandle>> urlProvider;
  public Provider<Set<Dependency<UrlHandle>>> urlSetProvider;
  public Provider<Dependency<UrlHandle>> urlSource;
  public Provider<Set<Dependency<UrlHandle>>> urlSet;
  public Provider<RequestSource> requestProvider;
  public Provider<Set<Dependency<AdContent.Item>>> adContentSet;
  public Provider<AdsHandler> adsProvider;
  public Provider<Dependency<Interstitial>> interstitialDependency;
  public Provider<Set<Dependency<Interstitial>>> interstitialSetProvider;
  public Provider<Set<Dependency<Interstitial>>> interstitialSet;
  public Provider<Banner> bannerProvider;
  public Provider<Dependency<NativeAd>> nativeAdDependency;
  public Provider<Dependency<NativeAd>> nativeAdSource;
  public Provider<Set<Dependency<NativeAd>>> nativeAdSetProvider;
  public Provider<Set<Dependency<NativeAd>>> nativeAdSet;
  public Provider<VideoSource> videoSource;
  public Provider<Dependency<Video>> videoDependency;
  public Provider<Set<Dependency<Video>>> videoSet;
  public Provider<VideoRegistry> videoRegistryProvider;
  public Provider<BridgeProvider> bridgeProvider;
  public Provider<Set<Dependency<Bridge>>> bridgeSetProvider;
  public Provider<Set<Dependency<Bridge>>> bridgeSet;
  public Provider<BridgeHandler> bridgeHandlerProvider;
  public Provider<Resource> resourceProvider;
  public Provider<PageLoader> pageLoaderProvider;
  public Provider<Dependency<PageSource>> pageSource;
  public Provider<Set<Dependency<PageSource>>> pageSourceSet;
  public Provider<WebViewProviderSource> webViewProviderSource;
  public Provider<Set<Dependency<App>>> appSetProvider;
  public Provider<Set<Dependency<App>>> appSet;
  public Provider<AppHandle> appHandleProvider;
  public Provider<Settings> settingsProvider;
  public Provider<Cache> cacheProvider;
  public Provider<Dependency<FileHandle>> fileDependency;
  public Provider<Set<Dependency<FileHandle>>> fileSet;
  public Provider<FileHandler> fileProvider;
  public Provider<TaskScheduler> taskSchedulerProvider;
  public Provider<Root> rootProvider;

  public DependencyGraph(ParentComponent appComponent, AppContextModule appContextModule,
      ScreenHost screenHost, GraphModule graphModule) {
    this.appComponent = appComponent;
    this.appContext = appContextModule;
    this.screenHost = screenHost;
    // pageCache and networkState must exist before settingsProvider and cacheProvider are built,
    // because those take them.
    pageCache = new PageCache();
    networkState = new NetworkState();

    // Construct in dependency order
    configProvider = new ConfigModule(appContextModule);
    // Every factory gets the current value of each field passed to it. A provider must therefore
    // be assigned before any line that passes it on; if an assignment moves below its first use,
    // that factory is handed null. deviceInfoProvider is a raw Provider, so nothing checks the
    // type it yields.
    deviceInfoProvider = Providers.of(new DeviceInfoFactory(appComponent.contextProvider, configProvider,
        appComponent.appModule.sdkVersion));
    sessionLoader = Providers.of(new SessionLoaderFactory(listenerRegistry, deviceInfoProvider));
    tokenProvider = Providers.of(new TokenFactory(appComponent.appModule.timeProvider));
    jsonConfigProvider = Providers.of(new JsonConfigFactory(configProvider));
    httpClientProvider = Providers.of(new HttpClientFactory(configProvider, appComponent.appModule.httpSettings,
        jsonConfigProvider, appComponent.appKey));
    requestFactory = Providers.of(new RequestFactory(appComponent.context, httpClientProvider));
    responseParser = Providers.of(new ResponseParserFactory(httpClientProvider, tokenProvider,
        (Provider) DefaultExecutorProviders.INSTANCE));
    requestQueue = Providers.of(RequestQueueFactory.create(tokenProvider, requestFactory,
        appComponent.appModule.executor, responseParser, appComponent.appModule.retryPolicy));
    componentSetProvider = Providers.of(new ComponentSetFactory(requestQueue,
        (Provider) SharedExecutorProviders.INSTANCE, jsonConfigProvider));
    apiHostProvider = new ApiHostProvider(screenHost);
    wrapperProvider = new WrapperProvider(apiHostProvider);
    sessionRepository = new SessionRepositoryImpl(eventBus, wrapperProvider);

    // Each set joins single contributions and whole contributed sets
    ResultSetBuilder componentBuilder = ResultSet.builder(2, 3);
    // ResultSet.builder takes the number of single providers first and the number of set providers
    // second. Here 2 singles (sessionLoader, sessionRepository) and 3 sets are added. Every
    // builder below keeps these counts equal to its adds, so update the arguments whenever a
    // contribution is added or removed.
    componentBuilder.sets.add(appComponent.pluginComponents);
    componentBuilder.sets.add(appComponent.extraComponents);
    componentBuilder.singles.add(sessionLoader);
    componentBuilder.sets.add(componentSetProvider);
    componentBuilder.singles.add(sessionRepository);
    graphRegistry = componentBuilder.build();

    // analyticsTracker reads the merged graphRegistry set. It is in turn passed to bridgeProvider
    // and the task scheduler, so the set must be built first and the tracker before both of those.
    analyticsTracker = Providers.of(new ResultSetFactory(graphRegistry));
    taskExecutors = Providers.of(TaskExecutors.instance);
    uploadTaskFactory = Providers.of(new UploadTaskFactory(taskExecutors, appComponent.appModule.executor));
    fileStore = new FileStoreModule(appContextModule);
    assetStore = new AssetStoreModule(appContextModule);
    dataStore = Providers.of(new DataStoreFactory(appComponent.appModule.contentFetcher,
        appComponent.appModule.fetchPolicy, configProvider, assetStore));
    viewBinder = new ViewBinderFactory(screenHost);
    adPresenter = Providers.of(AdPresenterFactory.create(appComponent.context,
        (Provider) SharedExecutorProviders.INSTANCE, appComponent.appModule.scheduledExecutor, fileStore,
        configProvider, appComponent.presenterConfig, dataStore, viewBinder, appComponent.appModule.networkInfo,
        appComponent.appInfoProvider, appComponent.appModule.appState));
    bannerHandler = new BannerHandler(adPresenter, (Provider) SharedExecutorProviders.INSTANCE);
    userSessionProvider = Providers.of(UserSessionFactory.create(appComponent.context,
        appComponent.appModule.sessionConfig, appComponent.appModule.sessionLoader, fileStore, configProvider,
        appComponent.appModule.contentFetcher));
    permissionChecker = Providers.of(PermissionFactory.create(appComponent.context,
        appComponent.appModule.sessionConfig, fileStore, configProvider, appComponent.appModule.contentFetcher,
        appComponent.appModule.permissions, appComponent.permissionState));
    adHandler = Providers.of(new AdHandlerImpl(userSessionProvider, (Provider) SharedExecutorProviders.INSTANCE,
        permissionChecker));
    asyncHandler = Providers.of(new AsyncHandler(taskExecutors, appComponent.appModule.executor));
    backgroundHandler = Providers.of(new BackgroundHandler(taskExecutors, appComponent.appModule.executor));

    ResultSetBuilder bannerSourceBuilder = ResultSet.builder(1, 1);
    bannerSourceBuilder.sets.add(appComponent.bannerSourceSet);
    bannerSourceBuilder.singles.add(backgroundHandler);
    backgroundSet = bannerSourceBuilder.build();

    imageLoader = Providers.of(new ImageLoaderFactory(backgroundSet, configProvider));
    interstitialHandler = new InterstitialHandler(imageLoader, (Provider) SharedExecutorProviders.INSTANCE);
    rewardHandler = new RewardHandler(adPresenter, (Provider) SharedExecutorProviders.INSTANCE);
    mediationSetProvider = Providers.of(new MediationSetFactory(requestQueue,
        (Provider) SharedExecutorProviders.INSTANCE, jsonConfigProvider));

    // 6 singles, two from appComponent plus adHandler, asyncHandler, interstitialHandler and
    // rewardHandler. 3 sets, two from appComponent plus mediationSetProvider.
    ResultSetBuilder adComponentBuilder = ResultSet.builder(6, 3);
    adComponentBuilder.singles.add(appComponent.adComponentA);
    adComponentBuilder.singles.add(appComponent.adComponentB);
    adComponentBuilder.sets.add(appComponent.adComponentSetA);
    adComponentBuilder.sets.add(appComponent.adComponentSetB);
    adComponentBuilder.singles.add(adHandler);
    adComponentBuilder.singles.add(asyncHandler);
    adComponentBuilder.singles.add(interstitialHandler);
    adComponentBuilder.singles.add(rewardHandler);
    adComponentBuilder.sets.add(mediationSetProvider);
    eventSetProvider = adComponentBuilder.build();

    eventDispatcher = Providers.of(new EventDispatcherImpl(eventSetProvider));
    eventSource = Providers.of(new EventSourceFactory(eventDispatcher, configProvider,
        appComponent.appModule.scheduledExecutor, (Provider) SharedExecutorProviders.INSTANCE));
    videoSetProvider = new VideoSetFactory(screenHost, eventSource);
    locationProvider = new LocationProviderFactory(screenHost, appComponent.context, appComponent.deviceState);
    locationHost = new LocationHost(screenHost);
    locationClient = Providers.of(LocationClientFactory.create(locationProvider, appComponent.context,
        appComponent.appModule.locationSource, locationHost, appComponent.locationManager));
    locationUpdater = new LocationUpdater(screenHost, locationClient, (Provider) SharedExecutorProviders.INSTANCE);

    // 5 singles, two from appComponent plus uploadTaskFactory, bannerHandler and locationUpdater.
    // 3 sets, two from appComponent plus videoSetProvider.
    ResultSetBuilder uploadBuilder = ResultSet.builder(5, 3);
    uploadBuilder.singles.add(appComponent.uploadDependencyA);
    uploadBuilder.sets.add(appComponent.uploadSetA);
    uploadBuilder.sets.add(appComponent.uploadSetB);
    uploadBuilder.singles.add(appComponent.uploadDependencyB);
    uploadBuilder.singles.add(uploadTaskFactory);
    uploadBuilder.singles.add(bannerHandler);
    uploadBuilder.sets.add(videoSetProvider);
    uploadBuilder.singles.add(locationUpdater);
    sdkEventSet = uploadBuilder.build();

    // timerFactory depends on the whole sdkEventSet. clickHandler, pageLoaderProvider, the task
    // scheduler and rootProvider all take timerFactory, so it must be built after the upload set
    // and before any of those.
    timerFactory = Providers.of(new TimerFactory(sdkEventSet));
    nativeAdHandler = Providers.of(new NativeAdHandlerImpl(userSessionProvider,
        (Provider) SharedExecutorProviders.INSTANCE, permissionChecker));
    nativeHandler = Providers.of(new NativeHandler(taskExecutors, appComponent.appModule.executor));
    mediaHandler = new MediaHandler(adPresenter, (Provider) SharedExecutorProviders.INSTANCE);

    ResultSetBuilder rewardBuilder = ResultSet.builder(5, 2);
    rewardBuilder.singles.add(appComponent.rewardDependencyA);
    rewardBuilder.singles.add(appComponent.rewardDependencyB);
    rewardBuilder.sets.add(appComponent.rewardSetA);
    rewardBuilder.sets.add(appComponent.rewardSetB);
    rewardBuilder.singles.add(nativeAdHandler);
    rewardBuilder.singles.add(nativeHandler);
    rewardBuilder.singles.add(mediaHandler);
    mediaSetProvider = rewardBuilder.build();

    sdkProvider = Providers.of(new SdkSettingsProvider(mediaSetProvider));
    webViewProvider = Providers.of(new WebViewHostFactory(configProvider, appComponent.appModule.fetchPolicy));
    webViewDependency = new WebViewDependencyFactory(webViewProvider, (Provider) SharedExecutorProviders.INSTANCE);

    ResultSetBuilder webViewBuilder = ResultSet.builder(1, 1);
    webViewBuilder.sets.add(appComponent.webViewSource);
    webViewBuilder.singles.add(webViewDependency);
    webViewSet = webViewBuilder.build();

    webViewRegistry = Providers.of(new WebViewRegistryFactory(webViewSet));
    sessionHandle = Providers.of(new SessionHandleFactory(listenerRegistry, deviceInfoProvider));
    sessionLink = new SessionLinkFactory(adPresenter, (Provider) SharedExecutorProviders.INSTANCE);
    dataSourceProvider = Providers.of(DataSourceFactory.create(appComponent.context, apiHostProvider,
        configProvider, appComponent.appModule.httpSettings, appComponent.locationManager));
    sessionTracker = new SessionTracker(screenHost, dataSourceProvider);
    sessionProbe = SessionProbeFactory.create(screenHost, appComponent.contextProvider,
        appComponent.appModule.httpSettings, configProvider, appComponent.deviceState);

    // 8 singles, four from appComponent plus sessionHandle, sessionLink, sessionTracker and
    // sessionProbe. 3 sets, all from appComponent.
    ResultSetBuilder sessionBuilder = ResultSet.builder(8, 3);
    sessionBuilder.singles.add(appComponent.sessionDependencyA);
    sessionBuilder.singles.add(appComponent.sessionDependencyB);
    sessionBuilder.singles.add(appComponent.sessionDependencyC);
    sessionBuilder.sets.add(appComponent.sessionSetA);
    sessionBuilder.sets.add(appComponent.sessionSetB);
    sessionBuilder.sets.add(appComponent.sessionSetC);
    sessionBuilder.singles.add(appComponent.sessionDependencyD);
    sessionBuilder.singles.add(sessionHandle);
    sessionBuilder.singles.add(sessionLink);
    sessionBuilder.singles.add(sessionTracker);
    sessionBuilder.singles.add(sessionProbe);
    sessionSet = sessionBuilder.build();

    frameHandler = Providers.of(new FrameHandlerFactory(sessionSet));
    clickHandler = Providers.of(new ClickHandlerFactory(timerFactory));
    urlDependency = new UrlDependency(listenerRegistry, clickHandler);
    urlProvider = Providers.of(new UrlProvider(taskExecutors, appComponent.appModule.executor));
    urlSetProvider = Providers.of(new UrlSetFactory(requestQueue, (Provider) SharedExecutorProviders.INSTANCE,
        jsonConfigProvider));
    urlSource = new UrlSourceFactory(screenHost, dataSourceProvider);

    // 3 singles: urlDependency, urlProvider and urlSource. 2 sets: the appComponent extra set and
    // urlSetProvider.
    ResultSetBuilder urlBuilder = ResultSet.builder(3, 2);
    urlBuilder.sets.add(appComponent.urlSetExtra);
    urlBuilder.singles.add(urlDependency);
    urlBuilder.singles.add(urlProvider);
    urlBuilder.sets.add(urlSetProvider);
    urlBuilder.singles.add(urlSource);
    urlSet = urlBuilder.build();

    requestProvider = Providers.of(new RequestSourceFactory(urlSet));

    // Only the appComponent set feeds adContentSet, so it has no locally bound entries: 0 singles,
    // 1 set.
    ResultSetBuilder adContentBuilder = ResultSet.builder(0, 1);
    adContentBuilder.sets.add(appComponent.adContentSetExtra);
    adContentSet = adContentBuilder.build();

    adsProvider = Providers.of(new AdsHandlerFactory(adContentSet));
    interstitialDependency = Providers.of(new InterstitialDependencyFactory(userSessionProvider,
        (Provider) SharedExecutorProviders.INSTANCE, permissionChecker));
    interstitialSetProvider = new InterstitialSetProvider(screenHost, eventSource);

    ResultSetBuilder interstitialBuilder = ResultSet.builder(1, 1);
    interstitialBuilder.singles.add(interstitialDependency);
    interstitialBuilder.sets.add(interstitialSetProvider);
    interstitialSet = interstitialBuilder.build();

    bannerProvider = Providers.of(new BannerFactory(interstitialSet));
    nativeAdDependency = Providers.of(new NativeAdDependencyFactory(taskExecutors, appComponent.appModule.executor));
    nativeAdSource = new NativeAdSource(adPresenter, (Provider) SharedExecutorProviders.INSTANCE);
    nativeAdSetProvider = new NativeAdSetProvider(screenHost, eventSource);

    ResultSetBuilder nativeAdBuilder = ResultSet.builder(2, 2);
    nativeAdBuilder.sets.add(appComponent.nativeAdSetExtra);
    nativeAdBuilder.singles.add(nativeAdDependency);
    nativeAdBuilder.singles.add(nativeAdSource);
    nativeAdBuilder.sets.add(nativeAdSetProvider);
    nativeAdSet = nativeAdBuilder.build();

    videoSource = new VideoSourceFactory(nativeAdSet);
    videoDependency = Providers.of(new VideoDependencyFactory(userSessionProvider,
        (Provider) SharedExecutorProviders.INSTANCE, permissionChecker));

    // videoSet has one local entry and no contributed set: 1 single, 0 sets.
    ResultSetBuilder videoBuilder = ResultSet.builder(1, 0);
    videoBuilder.singles.add(videoDependency);
    videoSet = videoBuilder.build();

    videoRegistryProvider = Providers.of(new VideoRegistryFactory(videoSource, videoSet,
        (Provider) SharedExecutorProviders.INSTANCE));
    bridgeProvider = Providers.of(new BridgeProviderFactory(analyticsTracker));
    bridgeSetProvider = new BridgeSetProviderFactory(bridgeProvider);

    ResultSetBuilder bridgeBuilder = ResultSet.builder(0, 1);
    bridgeBuilder.sets.add(bridgeSetProvider);
    bridgeSet = bridgeBuilder.build();

    bridgeHandlerProvider = Providers.of(new BridgeHandlerFactory(bridgeSet));
    resourceProvider = Providers.of(new ResourceProviderFactory(requestProvider, bridgeHandlerProvider));
    pageLoaderProvider = Providers.of(new PageLoaderFactory(timerFactory, configProvider));
    pageSource = new PageSourceFactory(screenHost, pageLoaderProvider);

    ResultSetBuilder pageSourceBuilder = ResultSet.builder(1, 0);
    pageSourceBuilder.singles.add(pageSource);
    pageSourceSet = pageSourceBuilder.build();

    webViewProviderSource = Providers.of(new WebViewProviderSourceFactory(pageSourceSet));
    appSetProvider = Providers.of(new AppSetProviderFactory(requestQueue, (Provider) SharedExecutorProviders.INSTANCE,
        jsonConfigProvider));

    // appSet merges two sets and no single providers: the appComponent extra set and
    // appSetProvider.
    ResultSetBuilder appBuilder = ResultSet.builder(0, 2);
    appBuilder.sets.add(appComponent.appSetExtra);
    appBuilder.sets.add(appSetProvider);
    appSet = appBuilder.build();

    appHandleProvider = Providers.of(new AppHandleFactory(appComponent.contextProvider, appSet, configProvider));
    settingsProvider = Providers.of(SettingsFactory.create(networkState, appComponent.contextProvider,
        appComponent.appModule.httpSettings, configProvider, appComponent.appModule.settingsSource));
    cacheProvider = Providers.of(new CacheProviderFactory(pageCache, appComponent.contextProvider, settingsProvider));
    fileDependency = new FileDependencyFactory(screenHost, appComponent.appModule.executor);

    ResultSetBuilder fileBuilder = ResultSet.builder(1, 1);
    fileBuilder.sets.add(appComponent.fileSetExtra);
    fileBuilder.singles.add(fileDependency);
    fileSet = fileBuilder.build();

    fileProvider = Providers.of(new FileHandlerFactory(fileSet));
    // The task scheduler takes providers from nearly every stage above. Any new dependency for it
    // must be assigned earlier in this constructor.
    taskSchedulerProvider = Providers.of(TaskSchedulerFactory.create(sdkProvider, timerFactory,
        appComponent.sessionStateProvider, requestProvider, appComponent.sessionMonitor,
        appComponent.appModule.executor, appHandleProvider, requestQueue, cacheProvider, analyticsTracker,
        settingsProvider, appComponent.appModule.networkInfo, fileProvider, appComponent.appModule.contentFetcher,
        appComponent.appModule.fetchPolicy, appComponent.appModule.sessionLoader, appComponent.appModule.permissions));
    // rootProvider is the final assignment and draws on providers from across the graph, so it
    // stays last.
    rootProvider = Providers.of(new RootFactory(sdkProvider, eventDispatcher, timerFactory, frameHandler,
        videoRegistryProvider, appComponent.sessionMonitor, adsProvider, requestProvider, webViewProviderSource,
        bannerProvider));
  }

  /**
   * Each call builds new SessionInfo, RequestParams and SessionRegistry objects. Provider-backed
   * parts, such as the tracker, frame handler and click handler, come from a get() call on every
   * invocation.
   */
  @Override
  public final SessionComponent createSessionComponent() {
    // These values come from the modules' static provide calls with appContext, not through the
    // fileStore and configProvider fields. The three Config locals each come from a separate
    // provide call.
    FileStore fileStoreInstance = FileStoreModule.provide(appContext);
    Config config = ConfigModule.provide(appContext);
    ComponentSet componentSet = analyticsTracker.get();
    FrameHandler frameHandler = this.frameHandler.get();
    RequestLogger requestLogger = appComponent.loggingComponent.requestLogger;

    Config requestConfig = ConfigModule.provide(appContext);
    String appKey = AppKeyModule.provide(appContext);
    RequestParams requestParams = new RequestParams(requestConfig, appKey, appComponent.fileHelperProvider.get());

    TaskExecutor taskExecutor = taskExecutors.get();

    SessionInfo sessionInfo = new SessionInfo(fileStoreInstance, config, componentSet, frameHandler,
        requestLogger, requestParams, taskExecutor);
    Context context = appComponent.contextProvider.get();
    ApiHandle apiHandle = screenHost.apiHandle;
    ApiConfig apiConfig = screenHost.apiConfig;
    // screenHost must already carry an apiConfig when a session component is created. The check
    // runs before the value is handed to SessionComponent.
    Checks.checkNotNull(apiConfig);

    FixedSetBuilder setBuilder = FixedSet.builder(2);
    // Entries that screenHost.bind returns for the current event source are added first. One more
    // entry follows, pairing the location client with the default executor pool.
    Set<Dependency<SetEntry>> boundEntries = screenHost.bind(eventSource.get());
    Checks.checkNotNull(boundEntries);
    setBuilder.addAll(boundEntries);
    Dependency<LocationClient> locationEntry = new Dependency<>(locationClient.get(), ExecutorPool.defaultExecutor);
    Checks.checkNotNull(locationEntry);
    setBuilder.add(locationEntry);
    SessionRegistry sessionRegistry = new SessionRegistry(setBuilder.build());

    VideoRegistry videoRegistry = videoRegistryProvider.get();
    SessionState sessionState = appComponent.sessionStateProvider.get();
    ClickHandler clickHandler = this.clickHandler.get();

    Config defaultConfig = ConfigModule.provide(appContext);
    Logger logger = appComponent.appModule.loggerProvider.get();

    return new SessionComponent(sessionInfo, context, apiHandle, apiConfig, sessionRegistry,
        videoRegistry, sessionState, clickHandler, defaultConfig, logger);
  }

  /**
   * Returns whatever eventDispatcher.get() yields on each call; nothing is cached in this method.
   */
  @Override
  public final EventDispatcher getEventDispatcher() {
    return eventDispatcher.get();
  }

  /**
   * Passes the same nine values, in the same order, as createEventBundleCompat; keep the two
   * argument lists in step. Every get() runs again on each call.
   */
  @Override
  public final EventBundle createEventBundle() {
    return new EventBundle(sdkProvider.get(), eventDispatcher.get(), timerFactory.get(),
        frameHandler.get(), appComponent.sessionMonitor.get(), requestProvider.get(),
        adsProvider.get(), bannerProvider.get(), videoRegistryProvider.get());
  }

  @Override
  public final EventBundleCompat createEventBundleCompat() {
    return new EventBundleCompat(sdkProvider.get(), eventDispatcher.get(), timerFactory.get(),
        frameHandler.get(), appComponent.sessionMonitor.get(), requestProvider.get(),
        adsProvider.get(), bannerProvider.get(), videoRegistryProvider.get());
  }

  @Override
  public final ComponentSet getAnalyticsTracker() {
    return analyticsTracker.get();
  }

  @Override
  public final WebViewProviderSource getWebViewProviderSource() {
    return webViewProviderSource.get();
  }

  @Override
  public final TaskScheduler getTaskScheduler() {
    return taskSchedulerProvider.get();
  }
}
