/*
 * Builds a web of Dagger providers in the constructor, where each factory receives the providers
 * it depends on. Many of them are gathered into multibound sets with SetFactory, so several
 * contributions, some from appComponent and some made here, reach a single consumer. Providers
 * wrapped in DoubleCheck cache their first result, so every consumer of such a field shares one
 * instance. The constructor calls get() on no provider; objects are only created when the
 * overridden methods at the bottom call get(). Each factory receives a field's current value, so a
 * field must be assigned before any factory that takes it, and that fixes the order of the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Set;

import org.json.JSONObject;

// Dependency graph built from provider factories
public final class DependencyGraph extends BaseGraph {
  /**
   * Supplies the context, the appModule settings and executors, and the extra providers and sets
   * that the builders below merge with this graph's own contributions.
   */
  public final ParentComponent appComponent;
  /**
   * Created with the graph and passed to SessionLoaderFactory, SessionHandleFactory and
   * UrlDependency, so all three share one registry per graph instance.
   */
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();
  /**
   * Passed only to SessionRepositoryImpl, during construction.
   */
  public final EventBus eventBus = new EventBus();
  /**
   * Feeds ConfigModule, FileStoreModule and AssetStoreModule here, and the static provide calls in
   * createSessionComponent.
   */
  public final AppContextModule appContextModule;
  /**
   * Passed to many factories, and also read directly by createSessionComponent for apiHandle,
   * apiConfig and bind.
   */
  public final ScreenHost screenHost;
  /**
   * Per-graph state that only CacheProviderFactory receives.
   */
  public final PageCache pageCache;
  /**
   * Per-graph state that only SettingsFactory receives.
   */
  public final NetworkState networkState;

  /**
   * Not wrapped in DoubleCheck, though most factories below take it, so this graph adds no caching
   * for it.
   */
  public Provider<Config> configProvider;
  /**
   * Raw Provider type; its memoized instance is shared by sessionLoader and sessionHandle.
   */
  public Provider deviceInfoProvider;
  public Provider<Dependency<Component>> sessionLoader;
  public Provider<Token> tokenProvider;
  public Provider<JSONObject> jsonConfigProvider;
  public Provider<HttpClient> httpClientProvider;
  public Provider<Request> requestFactory;
  public Provider<ResponseParser> responseParser;
  public Provider<RequestQueue> requestQueue;
  /**
   * A whole-set contribution to graphRegistry, not a single element.
   */
  public Provider<Set<Dependency<Component>>> componentSetProvider;
  public Provider<ApiHandle> apiHostProvider;
  public Provider<Wrapper> wrapperProvider;
  public Provider<Dependency<Component>> sessionRepository;
  /**
   * Joined set built by componentBuilder; a SetFactory result gathers its contributions again on
   * each get().
   */
  public Provider<Set<Dependency<Component>>> graphRegistry;
  /**
   * Memoized value built from graphRegistry; bridgeProvider, taskSchedulerProvider,
   * createSessionComponent and getAnalyticsTracker all reuse it.
   */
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
  /**
   * Joined set from adComponentBuilder; eventDispatcher is its only consumer here.
   */
  public Provider<Set<Dependency<AdComponent>>> eventSetProvider;
  public Provider<EventDispatcher> eventDispatcher;
  public Provider<EventSource> eventSource;
  public Provider<Set<Dependency<Upload>>> videoSetProvider;
  public Provider<LocationProvider> locationProvider;
  public Provider<View> locationHost;
  public Provider<LocationClient> locationClient;
  public Provider<Dependency<Upload>> locationUpdater;
  /**
   * Joined set from uploadBuilder; timerFactory consumes it.
   */
  public Provider<Set<Dependency<Upload>>> sdkEventSet;
  public Provider<Timer> timerFactory;
  public Provider<Dependency<Reward>> nativeAdHandler;
  public Provider<Dependency<Reward>> nativeHandler;
  public Provider<Dependency<Reward>> mediaHandler;
  /**
   * Joined set from rewardBuilder; sdkProvider consumes it.
   */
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
  /**
   * Joined set from sessionBuilder; frameHandler consumes it.
   */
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
  /**
   * One collection contribution to interstitialSet, which feeds bannerProvider.
   */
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
  /**
   * Memoized top-level object that takes sdkProvider, eventDispatcher, frameHandler and other
   * shared providers; assigned last because it needs fields set just before it.
   */
  public Provider<Root> rootProvider;

  public DependencyGraph(ParentComponent appComponent, AppContextModule appContextModule,
      ScreenHost screenHost, GraphModule graphModule) {
    this.appComponent = appComponent;
    this.appContextModule = appContextModule;
    this.screenHost = screenHost;
    // Created here, ahead of every provider, because CacheProviderFactory and SettingsFactory take
    // these two objects directly rather than through a provider.
    pageCache = new PageCache();
    networkState = new NetworkState();

    // Construct in dependency order
    configProvider = new ConfigModule(appContextModule);
    // DoubleCheck makes sessionLoader and sessionHandle share one device info object once it is
    // first requested.
    deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory(appComponent.contextProvider, configProvider,
        appComponent.appModule.sdkVersion));
    sessionLoader = DoubleCheck.provider(new SessionLoaderFactory(listenerRegistry, deviceInfoProvider));
    // Memoized so that responseParser and requestQueue, which both take it, see the same token
    // object.
    tokenProvider = DoubleCheck.provider(new TokenFactory(appComponent.appModule.timeProvider));
    jsonConfigProvider = DoubleCheck.provider(new JsonConfigFactory(configProvider));
    // Takes jsonConfigProvider, so the previous line must run first; otherwise this factory would
    // receive null.
    httpClientProvider = DoubleCheck.provider(new HttpClientFactory(configProvider, appComponent.appModule.httpSettings,
        jsonConfigProvider, appComponent.appKey));
    requestFactory = DoubleCheck.provider(new RequestFactory(appComponent.context, httpClientProvider));
    responseParser = DoubleCheck.provider(new ResponseParserFactory(httpClientProvider, tokenProvider,
        DefaultExecutorProviders.INSTANCE));
    // One memoized queue serves componentSetProvider, mediationSetProvider, urlSetProvider,
    // appSetProvider and taskSchedulerProvider.
    requestQueue = DoubleCheck.provider(RequestQueueFactory.create(tokenProvider, requestFactory,
        appComponent.appModule.executor, responseParser, appComponent.appModule.retryPolicy));
    componentSetProvider = DoubleCheck.provider(new ComponentSetFactory(requestQueue,
        SharedExecutorProviders.INSTANCE, jsonConfigProvider));
    // apiHostProvider, wrapperProvider and sessionRepository form an unmemoized chain;
    // apiHostProvider is also passed later to DataSourceFactory.
    apiHostProvider = new ApiHostProvider(screenHost);
    wrapperProvider = new WrapperProvider(apiHostProvider);
    sessionRepository = new SessionRepositoryImpl(eventBus, wrapperProvider);

    // Each set joins single contributions and whole contributed sets
    SetFactory.Builder componentBuilder = SetFactory.builder(2, 3);
    // SetFactory.builder takes the number of single providers first and the number of set providers
    // second. Here 2 singles (sessionLoader, sessionRepository) and 3 sets are added. Every
    // builder below keeps these counts equal to its adds, so update the arguments whenever a
    // contribution is added or removed.
    componentBuilder.addCollectionProvider(appComponent.pluginComponents);
    componentBuilder.addCollectionProvider(appComponent.extraComponents);
    componentBuilder.addProvider(sessionLoader);
    componentBuilder.addCollectionProvider(componentSetProvider);
    componentBuilder.addProvider(sessionRepository);
    // The set holds the elements from sessionLoader and sessionRepository plus every element of
    // the three collections; with collections of 1, 2 and 0 elements that gives up to 5 elements,
    // fewer if equal elements collapse.
    graphRegistry = componentBuilder.build();

    // Caches its first result even though graphRegistry itself rebuilds its set on each get().
    analyticsTracker = DoubleCheck.provider(new ResultSetFactory(graphRegistry));
    taskExecutors = DoubleCheck.provider(TaskExecutors.instance);
    // uploadTaskFactory, asyncHandler, backgroundHandler, nativeHandler, urlProvider and
    // nativeAdDependency all take taskExecutors plus appModule.executor, so they share one
    // TaskExecutor.
    uploadTaskFactory = DoubleCheck.provider(new UploadTaskFactory(taskExecutors, appComponent.appModule.executor));
    fileStore = new FileStoreModule(appContextModule);
    assetStore = new AssetStoreModule(appContextModule);
    dataStore = DoubleCheck.provider(new DataStoreFactory(appComponent.appModule.contentFetcher,
        appComponent.appModule.fetchPolicy, configProvider, assetStore));
    viewBinder = new ViewBinderFactory(screenHost);
    // One memoized presenter is shared by bannerHandler, rewardHandler, mediaHandler, sessionLink
    // and nativeAdSource.
    adPresenter = DoubleCheck.provider(AdPresenterFactory.create(appComponent.context,
        SharedExecutorProviders.INSTANCE, appComponent.appModule.scheduledExecutor, fileStore,
        configProvider, appComponent.presenterConfig, dataStore, viewBinder, appComponent.appModule.networkInfo,
        appComponent.appInfoProvider, appComponent.appModule.appState));
    bannerHandler = new BannerHandler(adPresenter, SharedExecutorProviders.INSTANCE);
    userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(appComponent.context,
        appComponent.appModule.sessionConfig, appComponent.appModule.sessionLoader, fileStore, configProvider,
        appComponent.appModule.contentFetcher));
    // userSessionProvider and permissionChecker are passed together, with the shared executor, to
    // adHandler, nativeAdHandler, interstitialDependency and videoDependency.
    permissionChecker = DoubleCheck.provider(PermissionFactory.create(appComponent.context,
        appComponent.appModule.sessionConfig, fileStore, configProvider, appComponent.appModule.contentFetcher,
        appComponent.appModule.permissions, appComponent.permissionState));
    adHandler = DoubleCheck.provider(new AdHandlerImpl(userSessionProvider, SharedExecutorProviders.INSTANCE,
        permissionChecker));
    asyncHandler = DoubleCheck.provider(new AsyncHandler(taskExecutors, appComponent.appModule.executor));
    backgroundHandler = DoubleCheck.provider(new BackgroundHandler(taskExecutors, appComponent.appModule.executor));

    // Merges the external bannerSourceSet with backgroundHandler; imageLoader receives the result.
    SetFactory.Builder bannerSourceBuilder = SetFactory.builder(1, 1);
    bannerSourceBuilder.addCollectionProvider(appComponent.bannerSourceSet);
    bannerSourceBuilder.addProvider(backgroundHandler);
    backgroundSet = bannerSourceBuilder.build();

    imageLoader = DoubleCheck.provider(new ImageLoaderFactory(backgroundSet, configProvider));
    // Unmemoized, so each get() runs InterstitialHandler again and this graph caches nothing for
    // it.
    interstitialHandler = new InterstitialHandler(imageLoader, SharedExecutorProviders.INSTANCE);
    rewardHandler = new RewardHandler(adPresenter, SharedExecutorProviders.INSTANCE);
    mediationSetProvider = DoubleCheck.provider(new MediationSetFactory(requestQueue,
        SharedExecutorProviders.INSTANCE, jsonConfigProvider));

    // The result holds six single elements plus the contents of three collections; if each
    // collection has 2 elements, that is up to 12 elements.
    SetFactory.Builder adComponentBuilder = SetFactory.builder(6, 3);
    adComponentBuilder.addProvider(appComponent.adComponentA);
    adComponentBuilder.addProvider(appComponent.adComponentB);
    adComponentBuilder.addCollectionProvider(appComponent.adComponentSetA);
    adComponentBuilder.addCollectionProvider(appComponent.adComponentSetB);
    adComponentBuilder.addProvider(adHandler);
    adComponentBuilder.addProvider(asyncHandler);
    adComponentBuilder.addProvider(interstitialHandler);
    adComponentBuilder.addProvider(rewardHandler);
    adComponentBuilder.addCollectionProvider(mediationSetProvider);
    eventSetProvider = adComponentBuilder.build();

    // Memoized, so getEventDispatcher, both event bundles and rootProvider all hand out the same
    // dispatcher.
    eventDispatcher = DoubleCheck.provider(new EventDispatcherImpl(eventSetProvider));
    // videoSetProvider, interstitialSetProvider and nativeAdSetProvider receive this, and
    // createSessionComponent passes its value to screenHost.bind.
    eventSource = DoubleCheck.provider(new EventSourceFactory(eventDispatcher, configProvider,
        appComponent.appModule.scheduledExecutor, SharedExecutorProviders.INSTANCE));
    videoSetProvider = new VideoSetFactory(screenHost, eventSource);
    locationProvider = new LocationProviderFactory(screenHost, appComponent.context, appComponent.deviceState);
    locationHost = new LocationHost(screenHost);
    // locationProvider and locationHost are unmemoized inputs; only the client is cached, and
    // createSessionComponent wraps that cached client in a Dependency.
    locationClient = DoubleCheck.provider(LocationClientFactory.create(locationProvider, appComponent.context,
        appComponent.appModule.locationSource, locationHost, appComponent.locationManager));
    locationUpdater = new LocationUpdater(screenHost, locationClient, SharedExecutorProviders.INSTANCE);

    // Five singles and three collections, including videoSetProvider; the joined set feeds
    // timerFactory.
    SetFactory.Builder uploadBuilder = SetFactory.builder(5, 3);
    uploadBuilder.addProvider(appComponent.uploadDependencyA);
    uploadBuilder.addCollectionProvider(appComponent.uploadSetA);
    uploadBuilder.addCollectionProvider(appComponent.uploadSetB);
    uploadBuilder.addProvider(appComponent.uploadDependencyB);
    uploadBuilder.addProvider(uploadTaskFactory);
    uploadBuilder.addProvider(bannerHandler);
    uploadBuilder.addCollectionProvider(videoSetProvider);
    uploadBuilder.addProvider(locationUpdater);
    sdkEventSet = uploadBuilder.build();

    // The memoized timer is shared by clickHandler, pageLoaderProvider, taskSchedulerProvider,
    // rootProvider and both event bundles.
    timerFactory = DoubleCheck.provider(new TimerFactory(sdkEventSet));
    nativeAdHandler = DoubleCheck.provider(new NativeAdHandlerImpl(userSessionProvider,
        SharedExecutorProviders.INSTANCE, permissionChecker));
    nativeHandler = DoubleCheck.provider(new NativeHandler(taskExecutors, appComponent.appModule.executor));
    mediaHandler = new MediaHandler(adPresenter, SharedExecutorProviders.INSTANCE);

    // Five singles and two external collections; the result becomes mediaSetProvider for
    // sdkProvider.
    SetFactory.Builder rewardBuilder = SetFactory.builder(5, 2);
    rewardBuilder.addProvider(appComponent.rewardDependencyA);
    rewardBuilder.addProvider(appComponent.rewardDependencyB);
    rewardBuilder.addCollectionProvider(appComponent.rewardSetA);
    rewardBuilder.addCollectionProvider(appComponent.rewardSetB);
    rewardBuilder.addProvider(nativeAdHandler);
    rewardBuilder.addProvider(nativeHandler);
    rewardBuilder.addProvider(mediaHandler);
    mediaSetProvider = rewardBuilder.build();

    sdkProvider = DoubleCheck.provider(new SdkSettingsProvider(mediaSetProvider));
    webViewProvider = DoubleCheck.provider(new WebViewHostFactory(configProvider, appComponent.appModule.fetchPolicy));
    webViewDependency = new WebViewDependencyFactory(webViewProvider, SharedExecutorProviders.INSTANCE);

    // Merges the external webViewSource collection with webViewDependency; webViewRegistry
    // receives the result.
    SetFactory.Builder webViewBuilder = SetFactory.builder(1, 1);
    webViewBuilder.addCollectionProvider(appComponent.webViewSource);
    webViewBuilder.addProvider(webViewDependency);
    webViewSet = webViewBuilder.build();

    webViewRegistry = DoubleCheck.provider(new WebViewRegistryFactory(webViewSet));
    // Takes the same inputs as sessionLoader but has its own DoubleCheck, so it keeps a separate
    // cached object.
    sessionHandle = DoubleCheck.provider(new SessionHandleFactory(listenerRegistry, deviceInfoProvider));
    sessionLink = new SessionLinkFactory(adPresenter, SharedExecutorProviders.INSTANCE);
    // The memoized data source is shared by sessionTracker and urlSource.
    dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(appComponent.context, apiHostProvider,
        configProvider, appComponent.appModule.httpSettings, appComponent.locationManager));
    sessionTracker = new SessionTracker(screenHost, dataSourceProvider);
    // Built through a static create and not wrapped in DoubleCheck, so this graph adds no caching
    // for it.
    sessionProbe = SessionProbeFactory.create(screenHost, appComponent.contextProvider,
        appComponent.appModule.httpSettings, configProvider, appComponent.deviceState);

    // Eight singles, four of them from appComponent, plus three external collections; the result
    // feeds frameHandler.
    SetFactory.Builder sessionBuilder = SetFactory.builder(8, 3);
    sessionBuilder.addProvider(appComponent.sessionDependencyA);
    sessionBuilder.addProvider(appComponent.sessionDependencyB);
    sessionBuilder.addProvider(appComponent.sessionDependencyC);
    sessionBuilder.addCollectionProvider(appComponent.sessionSetA);
    sessionBuilder.addCollectionProvider(appComponent.sessionSetB);
    sessionBuilder.addCollectionProvider(appComponent.sessionSetC);
    sessionBuilder.addProvider(appComponent.sessionDependencyD);
    sessionBuilder.addProvider(sessionHandle);
    sessionBuilder.addProvider(sessionLink);
    sessionBuilder.addProvider(sessionTracker);
    sessionBuilder.addProvider(sessionProbe);
    sessionSet = sessionBuilder.build();

    frameHandler = DoubleCheck.provider(new FrameHandlerFactory(sessionSet));
    // The memoized click handler reaches urlDependency and createSessionComponent.
    clickHandler = DoubleCheck.provider(new ClickHandlerFactory(timerFactory));
    urlDependency = new UrlDependency(listenerRegistry, clickHandler);
    urlProvider = DoubleCheck.provider(new UrlProvider(taskExecutors, appComponent.appModule.executor));
    urlSetProvider = DoubleCheck.provider(new UrlSetFactory(requestQueue, SharedExecutorProviders.INSTANCE,
        jsonConfigProvider));
    urlSource = new UrlSourceFactory(screenHost, dataSourceProvider);

    // Two collections and three singles; the joined urlSet feeds requestProvider.
    SetFactory.Builder urlBuilder = SetFactory.builder(3, 2);
    urlBuilder.addCollectionProvider(appComponent.urlSetExtra);
    urlBuilder.addProvider(urlDependency);
    urlBuilder.addProvider(urlProvider);
    urlBuilder.addCollectionProvider(urlSetProvider);
    urlBuilder.addProvider(urlSource);
    urlSet = urlBuilder.build();

    requestProvider = DoubleCheck.provider(new RequestSourceFactory(urlSet));

    // With no single providers, this set contains exactly the distinct elements of
    // appComponent.adContentSetExtra.
    SetFactory.Builder adContentBuilder = SetFactory.builder(0, 1);
    adContentBuilder.addCollectionProvider(appComponent.adContentSetExtra);
    adContentSet = adContentBuilder.build();

    adsProvider = DoubleCheck.provider(new AdsHandlerFactory(adContentSet));
    interstitialDependency = DoubleCheck.provider(new InterstitialDependencyFactory(userSessionProvider,
        SharedExecutorProviders.INSTANCE, permissionChecker));
    interstitialSetProvider = new InterstitialSetProvider(screenHost, eventSource);

    // bannerProvider receives this joined set, not the separate nativeAdSet.
    SetFactory.Builder interstitialBuilder = SetFactory.builder(1, 1);
    interstitialBuilder.addProvider(interstitialDependency);
    interstitialBuilder.addCollectionProvider(interstitialSetProvider);
    interstitialSet = interstitialBuilder.build();

    bannerProvider = DoubleCheck.provider(new BannerFactory(interstitialSet));
    nativeAdDependency = DoubleCheck.provider(new NativeAdDependencyFactory(taskExecutors, appComponent.appModule.executor));
    nativeAdSource = new NativeAdSource(adPresenter, SharedExecutorProviders.INSTANCE);
    nativeAdSetProvider = new NativeAdSetProvider(screenHost, eventSource);

    // The joined set feeds VideoSourceFactory, which is itself unmemoized and only read by
    // videoRegistryProvider.
    SetFactory.Builder nativeAdBuilder = SetFactory.builder(2, 2);
    nativeAdBuilder.addCollectionProvider(appComponent.nativeAdSetExtra);
    nativeAdBuilder.addProvider(nativeAdDependency);
    nativeAdBuilder.addProvider(nativeAdSource);
    nativeAdBuilder.addCollectionProvider(nativeAdSetProvider);
    nativeAdSet = nativeAdBuilder.build();

    videoSource = new VideoSourceFactory(nativeAdSet);
    videoDependency = DoubleCheck.provider(new VideoDependencyFactory(userSessionProvider,
        SharedExecutorProviders.INSTANCE, permissionChecker));

    // A single-provider set, so it holds just the element that videoDependency yields.
    SetFactory.Builder videoBuilder = SetFactory.builder(1, 0);
    videoBuilder.addProvider(videoDependency);
    videoSet = videoBuilder.build();

    videoRegistryProvider = DoubleCheck.provider(new VideoRegistryFactory(videoSource, videoSet,
        SharedExecutorProviders.INSTANCE));
    // Built from analyticsTracker, then wrapped by bridgeSetProvider as the only contribution to
    // bridgeSet.
    bridgeProvider = DoubleCheck.provider(new BridgeProviderFactory(analyticsTracker));
    bridgeSetProvider = new BridgeSetProviderFactory(bridgeProvider);

    SetFactory.Builder bridgeBuilder = SetFactory.builder(0, 1);
    bridgeBuilder.addCollectionProvider(bridgeSetProvider);
    bridgeSet = bridgeBuilder.build();

    bridgeHandlerProvider = DoubleCheck.provider(new BridgeHandlerFactory(bridgeSet));
    // Combines requestProvider with the bridge chain built just above.
    resourceProvider = DoubleCheck.provider(new ResourceProviderFactory(requestProvider, bridgeHandlerProvider));
    pageLoaderProvider = DoubleCheck.provider(new PageLoaderFactory(timerFactory, configProvider));
    pageSource = new PageSourceFactory(screenHost, pageLoaderProvider);

    // Holds the single element from pageSource; webViewProviderSource receives it.
    SetFactory.Builder pageSourceBuilder = SetFactory.builder(1, 0);
    pageSourceBuilder.addProvider(pageSource);
    pageSourceSet = pageSourceBuilder.build();

    webViewProviderSource = DoubleCheck.provider(new WebViewProviderSourceFactory(pageSourceSet));
    appSetProvider = DoubleCheck.provider(new AppSetProviderFactory(requestQueue, SharedExecutorProviders.INSTANCE,
        jsonConfigProvider));

    // Made only of two collections, with no single providers.
    SetFactory.Builder appBuilder = SetFactory.builder(0, 2);
    appBuilder.addCollectionProvider(appComponent.appSetExtra);
    appBuilder.addCollectionProvider(appSetProvider);
    appSet = appBuilder.build();

    appHandleProvider = DoubleCheck.provider(new AppHandleFactory(appComponent.contextProvider, appSet, configProvider));
    settingsProvider = DoubleCheck.provider(SettingsFactory.create(networkState, appComponent.contextProvider,
        appComponent.appModule.httpSettings, configProvider, appComponent.appModule.settingsSource));
    // Needs settingsProvider, so it follows the settings line; both lean on per-graph state
    // through pageCache and networkState.
    cacheProvider = DoubleCheck.provider(new CacheProviderFactory(pageCache, appComponent.contextProvider, settingsProvider));
    fileDependency = new FileDependencyFactory(screenHost, appComponent.appModule.executor);

    // Merges the external fileSetExtra with fileDependency for fileProvider.
    SetFactory.Builder fileBuilder = SetFactory.builder(1, 1);
    fileBuilder.addCollectionProvider(appComponent.fileSetExtra);
    fileBuilder.addProvider(fileDependency);
    fileSet = fileBuilder.build();

    fileProvider = DoubleCheck.provider(new FileHandlerFactory(fileSet));
    // Takes many fields assigned above, including requestQueue, cacheProvider, fileProvider and
    // analyticsTracker, so it must stay after all of them.
    taskSchedulerProvider = DoubleCheck.provider(TaskSchedulerFactory.create(sdkProvider, timerFactory,
        appComponent.sessionStateProvider, requestProvider, appComponent.sessionMonitor,
        appComponent.appModule.executor, appHandleProvider, requestQueue, cacheProvider, analyticsTracker,
        settingsProvider, appComponent.appModule.networkInfo, fileProvider, appComponent.appModule.contentFetcher,
        appComponent.appModule.fetchPolicy, appComponent.appModule.sessionLoader, appComponent.appModule.permissions));
    rootProvider = DoubleCheck.provider(new RootFactory(sdkProvider, eventDispatcher, timerFactory, frameHandler,
        videoRegistryProvider, appComponent.sessionMonitor, adsProvider, requestProvider, webViewProviderSource,
        bannerProvider));
  }

  /**
   * Builds a new SessionComponent on each call, with new SessionInfo, RequestParams and
   * SessionRegistry objects. The memoized parts it pulls, such as analyticsTracker, frameHandler,
   * taskExecutors, eventSource, locationClient, videoRegistryProvider and clickHandler, are the
   * same instances for every session. The first call may trigger creation of those objects. It
   * throws NullPointerException when screenHost.apiConfig or the result of bind is null.
   */
  @Override
  public final SessionComponent createSessionComponent() {
    // These values come from the modules' static provide calls with appContextModule, not
    // through the fileStore and configProvider fields. The three Config locals each come from a
    // separate provide call.
    FileStore fileStoreInstance = FileStoreModule.provide(appContextModule);
    Config config = ConfigModule.provide(appContextModule);
    ComponentSet componentSet = analyticsTracker.get();
    FrameHandler frameHandler = this.frameHandler.get();
    // Read as a plain field of the logging component, not through a provider.
    RequestLogger requestLogger = appComponent.loggingComponent.requestLogger;

    Config requestConfig = ConfigModule.provide(appContextModule);
    String appKey = AppKeyModule.provide(appContextModule);
    // Combines a separately provided Config, the app key and a fresh value from
    // fileHelperProvider.
    RequestParams requestParams = new RequestParams(requestConfig, appKey, appComponent.fileHelperProvider.get());

    TaskExecutor taskExecutor = taskExecutors.get();

    // Collects the per-session pieces gathered above, in the order SessionInfo's constructor takes
    // them.
    SessionInfo sessionInfo = new SessionInfo(fileStoreInstance, config, componentSet, frameHandler,
        requestLogger, requestParams, taskExecutor);
    Context context = appComponent.contextProvider.get();
    // Only apiConfig is checked; apiHandle is passed on whatever its value.
    ApiHandle apiHandle = screenHost.apiHandle;
    ApiConfig apiConfig = screenHost.apiConfig;
    Preconditions.checkNotNull(apiConfig);

    // The 2 is only an initial capacity; the set still grows when bind returns more than one
    // entry.
    SetBuilder setBuilder = SetBuilder.newSetBuilder(2);
    // bind receives the memoized event source, so every session registry is built from the same
    // one.
    Set<Dependency<SetEntry>> boundEntries = screenHost.bind(eventSource.get());
    Preconditions.checkNotNull(boundEntries);
    setBuilder.addAll(boundEntries);
    // Pairs the cached location client with ExecutorPool.defaultExecutor before adding it beside
    // the bound entries.
    Dependency<LocationClient> locationEntry = new Dependency<>(locationClient.get(), ExecutorPool.defaultExecutor);
    Preconditions.checkNotNull(locationEntry);
    setBuilder.add(locationEntry);
    // The registry receives the set once it is complete, holding the bound entries plus the
    // location entry.
    SessionRegistry sessionRegistry = new SessionRegistry(setBuilder.build());

    VideoRegistry videoRegistry = videoRegistryProvider.get();
    SessionState sessionState = appComponent.sessionStateProvider.get();
    ClickHandler clickHandler = this.clickHandler.get();

    Config defaultConfig = ConfigModule.provide(appContextModule);
    // Fetched on each call from appModule.loggerProvider, whose caching is not set here.
    Logger logger = appComponent.appModule.loggerProvider.get();

    return new SessionComponent(sessionInfo, context, apiHandle, apiConfig, sessionRegistry,
        videoRegistry, sessionState, clickHandler, defaultConfig, logger);
  }

  /**
   * Returns the shared memoized dispatcher.
   */
  @Override
  public final EventDispatcher getEventDispatcher() {
    return eventDispatcher.get();
  }

  /**
   * Builds a new bundle on each call, filled with nine values, most of them from memoized
   * providers and therefore shared; sessionMonitor comes from appComponent.
   */
  @Override
  public final EventBundle createEventBundle() {
    return new EventBundle(sdkProvider.get(), eventDispatcher.get(), timerFactory.get(),
        frameHandler.get(), appComponent.sessionMonitor.get(), requestProvider.get(),
        adsProvider.get(), bannerProvider.get(), videoRegistryProvider.get());
  }

  /**
   * Takes the same nine values, in the same order, as createEventBundle.
   */
  @Override
  public final EventBundleCompat createEventBundleCompat() {
    return new EventBundleCompat(sdkProvider.get(), eventDispatcher.get(), timerFactory.get(),
        frameHandler.get(), appComponent.sessionMonitor.get(), requestProvider.get(),
        adsProvider.get(), bannerProvider.get(), videoRegistryProvider.get());
  }

  /**
   * Returns the cached value derived from graphRegistry.
   */
  @Override
  public final ComponentSet getAnalyticsTracker() {
    return analyticsTracker.get();
  }

  /**
   * Memoized, so repeated calls return the first instance built from pageSourceSet.
   */
  @Override
  public final WebViewProviderSource getWebViewProviderSource() {
    return webViewProviderSource.get();
  }

  /**
   * The first call builds the scheduler and, with it, any memoized providers it needs that were
   * not yet created.
   */
  @Override
  public final TaskScheduler getTaskScheduler() {
    return taskSchedulerProvider.get();
  }
}
