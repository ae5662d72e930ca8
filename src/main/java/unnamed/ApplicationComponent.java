/*
 * Wires an object graph of providers for the application scope: the constructor builds each
 * provider from the parent component, the config objects and providers built earlier, then merges
 * individual and set contributions into multibound sets with SetFactory. Most providers are
 * wrapped with DoubleCheck, so the first get() builds an instance and later calls return that same
 * one. Nothing is built in the constructor itself: the getters and the two snapshot methods call
 * get(), and that pulls in each dependency chain on first use. Fields must be assigned in
 * dependency order, because each factory receives the current field value.
 */
package unnamed;

import android.view.View;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

import org.json.JSONObject;

/**
 * Exposes the router, the request handler and two snapshot types built from the same nine
 * providers, as the overrides of BaseComponent.
 */
public final class ApplicationComponent extends BaseComponent {

  /**
   * Source of context, appContext, appConfig and the parent-level providers and sets; it is
   * dereferenced at once in the constructor, so it cannot be null.
   */
  public final ParentComponent parent;
  /**
   * Created eagerly and shared by InterceptorFactory, ActionFactoryA and HookImpl, so all three
   * see one Store.
   */
  public final Store store = new Store();
  public final Config config;
  public final Settings settings;
  public final Registry registry;
  public final Holder holder;
  public final Tracker tracker;
  /**
   * Read by more than ten factories below, so it is assigned first, before any of them.
   */
  public Provider<Clock> clock;
  /**
   * Raw Provider type; its value is only passed on, to InterceptorFactory and ActionFactoryA.
   */
  public Provider gateway;
  public Provider<ListenerEntry<Interceptor>> interceptors;
  public Provider<Tokens> tokens;
  public Provider<JSONObject> configJson;
  public Provider<Identity> identity;
  public Provider<Cache> cache;
  public Provider<Reporter> reporter;
  public Provider<Sender> sender;
  public Provider<Set<ListenerEntry<Interceptor>>> listenerSet;
  public Provider<Set<ListenerEntry<Interceptor>>> allInterceptors;
  public Provider<ComponentSet> router;
  public Provider<WorkerPool> pool;
  public Provider<ListenerEntry<Observer>> observers;
  public Provider<Timer> timer;
  public Provider<Encoder> encoder;
  public Provider<SessionManager> sessionManager;
  public Provider<View> view;
  public Provider<Session> session;
  public Provider<ListenerEntry<Observer>> listeners;
  public Provider<AdLoader> adLoader;
  public Provider<AdStore> adStore;
  public Provider<ListenerEntry<ExposureHandler>> exposureHandler;
  public Provider<ListenerEntry<ExposureHandler>> impressionHandler;
  public Provider<ListenerEntry<RequestListener>> requestListener;
  public Provider<Set<ListenerEntry<RequestListener>>> requestListeners;
  public Provider<JobScheduler> jobScheduler;
  public Provider<ListenerEntry<ExposureHandler>> clickHandler;
  public Provider<ListenerEntry<ExposureHandler>> closeHandler;
  public Provider<Set<ListenerEntry<ExposureHandler>>> handlerSet;
  public Provider<Set<ListenerEntry<ExposureHandler>>> allHandlers;
  public Provider<RequestHandler> requestHandler;
  public Provider<Pinger> pinger;
  public Provider<Set<ListenerEntry<Observer>>> observerSet;
  public Provider<Loader> loader;
  public Provider<View> overlay;
  public Provider<Renderer> renderer;
  public Provider<ListenerEntry<Observer>> dismisser;
  public Provider<Set<ListenerEntry<Observer>>> allObservers;
  public Provider<Metrics> metrics;
  public Provider<ListenerEntry<Banner>> bannerA;
  public Provider<ListenerEntry<Banner>> bannerB;
  public Provider<ListenerEntry<Banner>> bannerC;
  public Provider<Set<ListenerEntry<Banner>>> bannerSet;
  public Provider<Mediator> mediator;
  public Provider<Fetcher> fetcher;
  public Provider<ListenerEntry<PendingListener>> pendingListener;
  public Provider<Set<ListenerEntry<PendingListener>>> pendingSet;
  public Provider<Throttle> throttle;
  public Provider<ListenerEntry<Action>> actionA;
  public Provider<ListenerEntry<Action>> actionB;
  public Provider<Launcher> launcher;
  public Provider<NetworkClient> networkClient;
  public Provider<ListenerEntry<Action>> actionC;
  public Provider<ListenerEntry<Action>> actionD;
  public Provider<Set<ListenerEntry<Action>>> actionSet;
  public Provider<LinkOpener> linkOpener;
  public Provider<WebBridge> webBridge;
  public Provider<ListenerEntry<Hook>> hookA;
  public Provider<ListenerEntry<Hook>> hookB;
  public Provider<ListenerEntry<Hook>> hookC;
  public Provider<Set<ListenerEntry<Hook>>> hookSet;
  public Provider<ScreenState> screenState;
  public Provider<Set<ListenerEntry<CallbackRegistry.DataCallback>>> dataCallbacks;
  public Provider<Screenshotter> screenshotter;
  public Provider<ListenerEntry<Flag>> flagA;
  public Provider<Set<ListenerEntry<Flag>>> flagSetA;
  public Provider<Set<ListenerEntry<Flag>>> flagSetB;
  public Provider<EventLogger> logger;
  public Provider<ListenerEntry<Sink>> sinkA;
  public Provider<ListenerEntry<Sink>> sinkB;
  public Provider<Set<ListenerEntry<Sink>>> sinkSetA;
  public Provider<Set<ListenerEntry<Sink>>> sinkSetB;
  public Provider<StateMachine> stateMachine;
  public Provider<ListenerEntry<Step>> stepHandler;
  public Provider<Set<ListenerEntry<Step>>> stepSet;
  public Provider<Bridge> bridge;
  public Provider<Set<ListenerEntry<Plugin>>> pluginSetA;
  public Provider<Set<ListenerEntry<Plugin>>> pluginSetB;
  public Provider<PageLoader> pageLoader;
  public Provider<CookieJar> cookieJar;
  public Provider<CacheStore> cacheStore;
  public Provider<ListenerEntry<EventSource>> eventSource;
  public Provider<Set<ListenerEntry<EventSource>>> eventSourceSet;
  public Provider<EventBus> eventBus;
  public Provider<Pipeline> pipeline;
  public Provider<BundleStore> bundleStore;
  public Provider<Set<ListenerEntry<ExitListener>>> exitSetA;
  public Provider<Set<ListenerEntry<ExitListener>>> exitSetB;
  public Provider<ReportTask> reportTask;
  public Provider<Tasks> tasks;

  /**
   * The order of the assignments below is required: a field read before its own assignment would
   * still be null and would be passed on as null, since Java fields start out null.
   */
  public ApplicationComponent(ParentComponent parent, Config config, Settings settings, Registry registry, ComponentModule module) {
    this.parent = parent;
    this.config = config;
    this.settings = settings;
    this.registry = registry;
    // Created here rather than injected; it is later read only by CacheStoreFactory.
    this.holder = new Holder();
    // Later read only by CookieJarFactory.
    this.tracker = new Tracker();
    // Assigned without DoubleCheck.provider, like timer, encoder, view and the other *Impl fields.
    // Whatever that wrapper adds does not apply to these.
    this.clock = new SystemClock(config);
    // Wrapped in DoubleCheck, so every consumer of gateway shares one ContextRouter, built on the
    // first get().
    this.gateway = DoubleCheck.provider(new ContextRouter(this.parent.context, this.clock, this.parent.appConfig.contextConfig));
    this.interceptors = DoubleCheck.provider(new InterceptorFactory(this.store, this.gateway));
    this.tokens = DoubleCheck.provider(new TokensFactory(this.parent.appConfig.tokenConfig));
    this.configJson = DoubleCheck.provider(new ConfigJsonFactory(this.clock));
    // Depends on configJson, which is why configJson is assigned on the line above.
    this.identity = DoubleCheck.provider(new IdentityFactory(this.clock, this.parent.appConfig.gatewayConfig, this.configJson, FallbackAHolder.instance));
    this.cache = DoubleCheck.provider(new CacheFactory(this.parent.appContext, this.identity));
    this.reporter = DoubleCheck.provider(new ReporterFactory(this.identity, this.tokens, FallbackBHolder.instance));
    // Needs tokens, cache and reporter, all assigned above; sender is then shared by the
    // interceptor, handler and plugin set factories and by the pipeline.
    this.sender = DoubleCheck.provider(SenderFactory.create(this.tokens, this.cache, this.parent.appConfig.executor, this.reporter, this.parent.appConfig.senderOptions));
    this.listenerSet = DoubleCheck.provider(new InterceptorSetFactory(this.sender, FallbackCHolder.instance, this.configJson));
    // builder(single providers, set providers)
    SetFactory.Builder interceptorBuilder = SetFactory.builder(1, 3);
    interceptorBuilder.addCollectionProvider(this.parent.componentSetA);
    interceptorBuilder.addCollectionProvider(this.parent.componentSetB);
    interceptorBuilder.addProvider(this.interceptors);
    interceptorBuilder.addCollectionProvider(this.listenerSet);
    // On get(), the built provider calls each contribution and merges the results into one Set, so
    // equal elements appear once.
    this.allInterceptors = interceptorBuilder.build();
    // Consumes the merged interceptor set; getRouter, bundleStore and pipeline all read this one
    // router.
    this.router = DoubleCheck.provider(new ComponentSetter(this.allInterceptors));
    // DoubleCheck over FallbackD.instance; pool is shared by observers, impressionHandler,
    // requestListener, bannerB, hookB and sinkA.
    this.pool = DoubleCheck.provider(FallbackD.instance);
    this.observers = DoubleCheck.provider(new ObserversFactory(this.pool, this.parent.appConfig.executor));
    this.timer = new TimerImpl(config);
    this.encoder = new EncoderImpl(config);
    // Reads encoder, so encoder must be assigned on the line before.
    this.sessionManager = DoubleCheck.provider(new SessionManagerFactory(this.parent.appConfig.sessionConfigA, this.parent.appConfig.sessionConfigB, this.clock, this.encoder));
    this.view = new ViewImpl(settings);
    // Needs timer, clock, sessionManager and view, all assigned above; session in turn feeds
    // listeners, closeHandler, bannerC, actionB and sinkB.
    this.session = DoubleCheck.provider(SessionFactory.create(this.parent.appContext, FallbackCHolder.instance, this.parent.appConfig.scheduler, this.timer, this.clock, this.parent.sessionDefaults, this.sessionManager, this.view, this.parent.appConfig.sessionOptions, this.parent.sessionSource, this.parent.appConfig.cookieConfig));
    this.listeners = new ListenersImpl(this.session, FallbackCHolder.instance);
    // adLoader and adStore are paired with FallbackCHolder.instance in four factories below:
    // exposureHandler, bannerA, flagA and stepHandler.
    this.adLoader = DoubleCheck.provider(AdLoaderFactory.create(this.parent.appContext, this.parent.appConfig.adUnitConfig, this.parent.appConfig.adConfig, this.timer, this.clock, this.parent.appConfig.sessionConfigA));
    this.adStore = DoubleCheck.provider(AdStoreFactory.create(this.parent.appContext, this.parent.appConfig.adUnitConfig, this.timer, this.clock, this.parent.appConfig.sessionConfigA, this.parent.appConfig.adOptions, this.parent.resourceB));
    this.exposureHandler = DoubleCheck.provider(new ExposureHandlerFactory(this.adLoader, FallbackCHolder.instance, this.adStore));
    this.impressionHandler = DoubleCheck.provider(new ImpressionHandlerFactory(this.pool, this.parent.appConfig.executor));
    this.requestListener = DoubleCheck.provider(new RequestListenerFactory(this.pool, this.parent.appConfig.executor));
    // One parent set plus one requestListener; the merged set feeds jobScheduler, and jobScheduler
    // feeds clickHandler.
    SetFactory.Builder requestListenerBuilder = SetFactory.builder(1, 1);
    requestListenerBuilder.addCollectionProvider(this.parent.listenerSetParent);
    requestListenerBuilder.addProvider(this.requestListener);
    this.requestListeners = requestListenerBuilder.build();
    this.jobScheduler = DoubleCheck.provider(new JobSchedulerFactory(this.requestListeners, this.clock));
    this.clickHandler = new ClickHandlerImpl(this.jobScheduler, FallbackCHolder.instance);
    this.closeHandler = new CloseHandlerImpl(this.session, FallbackCHolder.instance);
    this.handlerSet = DoubleCheck.provider(new HandlerSetFactory(this.sender, FallbackCHolder.instance, this.configJson));
    // Six individual providers (exposureA, exposureB, exposureHandler, impressionHandler,
    // clickHandler, closeHandler) and three collections (exposureSetA, exposureSetB, handlerSet);
    // keep the counts in step when adding one.
    SetFactory.Builder handlerBuilder = SetFactory.builder(6, 3);
    handlerBuilder.addProvider(this.parent.exposureA);
    handlerBuilder.addProvider(this.parent.exposureB);
    handlerBuilder.addCollectionProvider(this.parent.exposureSetA);
    handlerBuilder.addCollectionProvider(this.parent.exposureSetB);
    handlerBuilder.addProvider(this.exposureHandler);
    handlerBuilder.addProvider(this.impressionHandler);
    handlerBuilder.addProvider(this.clickHandler);
    handlerBuilder.addProvider(this.closeHandler);
    handlerBuilder.addCollectionProvider(this.handlerSet);
    this.allHandlers = handlerBuilder.build();
    // requestHandler is built from every exposure handler merged above; pinger reads it, and
    // getRequestHandler and both snapshots return it.
    this.requestHandler = DoubleCheck.provider(new RequestHandlerFactory(this.allHandlers));
    // pinger is read by observerSet, flagSetA and sinkSetA, so it must exist before those three.
    this.pinger = DoubleCheck.provider(new PingerFactory(this.requestHandler, this.clock, this.parent.appConfig.scheduler, FallbackCHolder.instance));
    // A set provider, so it is added with addCollectionProvider in the observer builder below.
    this.observerSet = new ObserverSetImpl(settings, this.pinger);
    this.loader = new LoaderImpl(settings, this.parent.appContext, this.parent.loaderConfig);
    this.overlay = new OverlayImpl(settings);
    // Needs loader and overlay from the two lines above; dismisser then wraps renderer.
    this.renderer = DoubleCheck.provider(RendererFactory.create(this.loader, this.parent.appContext, this.parent.appConfig.rendererConfig, this.overlay, FallbackE.instance));
    this.dismisser = new DismisserImpl(settings, this.renderer, FallbackCHolder.instance);
    // Four individual providers (observerA, observers, listeners, dismisser) and three collections
    // (observerSetA, observerSetB, observerSet).
    SetFactory.Builder observerBuilder = SetFactory.builder(4, 3);
    observerBuilder.addProvider(this.parent.observerA);
    observerBuilder.addCollectionProvider(this.parent.observerSetA);
    observerBuilder.addCollectionProvider(this.parent.observerSetB);
    observerBuilder.addProvider(this.observers);
    observerBuilder.addProvider(this.listeners);
    observerBuilder.addCollectionProvider(this.observerSet);
    observerBuilder.addProvider(this.dismisser);
    this.allObservers = observerBuilder.build();
    // metrics is built from the observer set. webBridge and pipeline depend on metrics in turn.
    this.metrics = DoubleCheck.provider(new MetricsFactory(this.allObservers));
    this.bannerA = DoubleCheck.provider(new AdUnitFactory(this.adLoader, FallbackCHolder.instance, this.adStore));
    this.bannerB = DoubleCheck.provider(new HandlerFactoryB(this.pool, this.parent.appConfig.executor));
    this.bannerC = new BannerImpl(this.session, FallbackCHolder.instance);
    // Five individual providers (bannerD, bannerE, bannerA, bannerB, bannerC) and two parent
    // collections; the merged set becomes mediator, which pipeline and both snapshots read.
    SetFactory.Builder bannerBuilder = SetFactory.builder(5, 2);
    bannerBuilder.addProvider(this.parent.bannerD);
    bannerBuilder.addProvider(this.parent.bannerE);
    bannerBuilder.addCollectionProvider(this.parent.bannerSetB);
    bannerBuilder.addCollectionProvider(this.parent.bannerSetC);
    bannerBuilder.addProvider(this.bannerA);
    bannerBuilder.addProvider(this.bannerB);
    bannerBuilder.addProvider(this.bannerC);
    this.bannerSet = bannerBuilder.build();
    this.mediator = DoubleCheck.provider(new MediatorFactory(this.bannerSet));
    this.fetcher = DoubleCheck.provider(new FetcherFactory(this.clock, this.parent.appConfig.sessionConfigB));
    this.pendingListener = new PendingImpl(this.fetcher, FallbackCHolder.instance);
    // The parent's pending set plus pendingListener, which wraps fetcher; the merged set feeds
    // throttle.
    SetFactory.Builder pendingBuilder = SetFactory.builder(1, 1);
    pendingBuilder.addCollectionProvider(this.parent.pendingSetB);
    pendingBuilder.addProvider(this.pendingListener);
    this.pendingSet = pendingBuilder.build();
    this.throttle = DoubleCheck.provider(new ThrottleFactory(this.pendingSet));
    this.actionA = DoubleCheck.provider(new ActionFactoryA(this.store, this.gateway));
    this.actionB = new ActionImpl(this.session, FallbackCHolder.instance);
    this.launcher = new LauncherImpl(settings);
    // networkClient needs launcher from the line above and is shared by actionC and hookC.
    this.networkClient = DoubleCheck.provider(NetworkClientFactory.create(this.parent.appContext, this.launcher, this.clock, this.parent.appConfig.gatewayConfig, FallbackE.instance));
    this.actionC = new ActionImpl2(settings, this.networkClient);
    this.actionD = ActionImpl3.create(settings, this.parent.context, this.parent.appConfig.gatewayConfig, this.clock, this.parent.loaderConfig);
    // Eight individual providers (actionDepA to actionDepD, actionA to actionD) and three parent
    // collections; the merged set feeds linkOpener.
    SetFactory.Builder actionBuilder = SetFactory.builder(8, 3);
    actionBuilder.addProvider(this.parent.actionDepA);
    actionBuilder.addProvider(this.parent.actionDepB);
    actionBuilder.addProvider(this.parent.actionDepC);
    actionBuilder.addCollectionProvider(this.parent.actionSetA);
    actionBuilder.addCollectionProvider(this.parent.actionSetB);
    actionBuilder.addCollectionProvider(this.parent.actionSetC);
    actionBuilder.addProvider(this.parent.actionDepD);
    actionBuilder.addProvider(this.actionA);
    actionBuilder.addProvider(this.actionB);
    actionBuilder.addProvider(this.actionC);
    actionBuilder.addProvider(this.actionD);
    this.actionSet = actionBuilder.build();
    this.linkOpener = DoubleCheck.provider(new LinkOpenerFactory(this.actionSet));
    this.webBridge = DoubleCheck.provider(new WebBridgeFactory(this.metrics));
    this.hookA = new HookImpl(this.store, this.webBridge);
    this.hookB = DoubleCheck.provider(new HookFactory(this.pool, this.parent.appConfig.executor));
    this.hookC = new HookImpl2(settings, this.networkClient);
    // Three hooks plus the parent hook set; screenState is built from them and read by pipeline,
    // tasks and both snapshots.
    SetFactory.Builder hookBuilder = SetFactory.builder(3, 1);
    hookBuilder.addCollectionProvider(this.parent.hookSetParent);
    hookBuilder.addProvider(this.hookA);
    hookBuilder.addProvider(this.hookB);
    hookBuilder.addProvider(this.hookC);
    this.hookSet = hookBuilder.build();
    this.screenState = DoubleCheck.provider(new ScreenStateFactory(this.hookSet));
    // Only the parent contributes here, so the set holds whatever dataCallbacksParent yields.
    SetFactory.Builder dataCallbackBuilder = SetFactory.builder(0, 1);
    dataCallbackBuilder.addCollectionProvider(this.parent.dataCallbacksParent);
    this.dataCallbacks = dataCallbackBuilder.build();
    this.screenshotter = DoubleCheck.provider(new ScreenshotterFactory(this.dataCallbacks));
    this.flagA = DoubleCheck.provider(new FlagImpl(this.adLoader, FallbackCHolder.instance, this.adStore));
    this.flagSetA = new FlagSetImpl(settings, this.pinger);
    // flagA plus the flagSetA collection, which is built from pinger; the merged set feeds logger.
    SetFactory.Builder flagBuilder = SetFactory.builder(1, 1);
    flagBuilder.addProvider(this.flagA);
    flagBuilder.addCollectionProvider(this.flagSetA);
    this.flagSetB = flagBuilder.build();
    this.logger = DoubleCheck.provider(new LoggerFactory(this.flagSetB));
    this.sinkA = DoubleCheck.provider(new SinkImpl(this.pool, this.parent.appConfig.executor));
    this.sinkB = new SinkImpl2(this.session, FallbackCHolder.instance);
    this.sinkSetA = new SinkSetImpl(settings, this.pinger);
    // Two individual sinks and two collections (the parent's set and sinkSetA); stateMachine wraps
    // the merged set without DoubleCheck, and bridge reads both stateMachine and stepSet.
    SetFactory.Builder sinkBuilder = SetFactory.builder(2, 2);
    sinkBuilder.addCollectionProvider(this.parent.sinkSetParent);
    sinkBuilder.addProvider(this.sinkA);
    sinkBuilder.addProvider(this.sinkB);
    sinkBuilder.addCollectionProvider(this.sinkSetA);
    this.sinkSetB = sinkBuilder.build();
    this.stateMachine = new StateMachineImpl(this.sinkSetB);
    this.stepHandler = DoubleCheck.provider(new StepFactory(this.adLoader, FallbackCHolder.instance, this.adStore));
    // A set with one individual provider and no collections, so stepSet holds only what
    // stepHandler yields.
    SetFactory.Builder stepBuilder = SetFactory.builder(1, 0);
    stepBuilder.addProvider(this.stepHandler);
    this.stepSet = stepBuilder.build();
    this.bridge = DoubleCheck.provider(new BridgeFactory(this.stateMachine, this.stepSet, FallbackCHolder.instance));
    this.pluginSetA = DoubleCheck.provider(new PluginSetFactory(this.sender, FallbackCHolder.instance, this.configJson));
    // The parent plugin set merged with pluginSetA; pageLoader reads the result.
    SetFactory.Builder pluginBuilder = SetFactory.builder(0, 2);
    pluginBuilder.addCollectionProvider(this.parent.pluginSetParent);
    pluginBuilder.addCollectionProvider(this.pluginSetA);
    this.pluginSetB = pluginBuilder.build();
    this.pageLoader = DoubleCheck.provider(new PageLoaderFactory(this.parent.context, this.pluginSetB, this.clock));
    this.cookieJar = DoubleCheck.provider(CookieJarFactory.create(this.tracker, this.parent.context, this.parent.appConfig.gatewayConfig, this.clock, this.parent.appConfig.cookieJarConfig));
    // Needs cookieJar, assigned on the line before, and the holder created at the top of the
    // constructor.
    this.cacheStore = DoubleCheck.provider(new CacheStoreFactory(this.holder, this.parent.context, this.cookieJar));
    this.eventSource = new EventSourceImpl(settings, this.parent.appConfig.executor);
    // The parent's event sources plus eventSource; eventBus is built from the merged set.
    SetFactory.Builder eventSourceBuilder = SetFactory.builder(1, 1);
    eventSourceBuilder.addCollectionProvider(this.parent.eventSourceParent);
    eventSourceBuilder.addProvider(this.eventSource);
    this.eventSourceSet = eventSourceBuilder.build();
    this.eventBus = DoubleCheck.provider(new EventBusFactory(this.eventSourceSet));
    // Takes seventeen positional arguments, so their order must match what PipelineFactory.create
    // expects; every field it reads is assigned above.
    this.pipeline = DoubleCheck.provider(PipelineFactory.create(this.mediator, this.metrics, this.parent.screenSource, this.screenState, this.parent.eventFilter, this.parent.appConfig.executor, this.pageLoader, this.sender, this.cacheStore, this.router, this.cookieJar, this.parent.appConfig.sessionOptions, this.eventBus, this.parent.appConfig.sessionConfigA, this.parent.appConfig.sessionConfigB, this.parent.appConfig.adConfig, this.parent.appConfig.adOptions));
    // bundleStore reads router, and exitSetA wraps bundleStore; exitSetB then merges that one
    // collection, and reportTask is built from it.
    this.bundleStore = DoubleCheck.provider(new BundleStoreFactory(this.router));
    this.exitSetA = new ExitSetImpl(this.bundleStore);
    SetFactory.Builder exitBuilder = SetFactory.builder(0, 1);
    exitBuilder.addCollectionProvider(this.exitSetA);
    this.exitSetB = exitBuilder.build();
    this.reportTask = DoubleCheck.provider(new ReportTaskFactory(this.exitSetB));
    // Assigned last because it reads screenState and reportTask, both built above.
    this.tasks = DoubleCheck.provider(new TasksFactory(this.screenState, this.reportTask));
  }

  /**
   * The first call on DoubleCheck builds router and its interceptor chain; later calls return the
   * same instance.
   */
  @Override
  public final ComponentSet getRouter() {
    return this.router.get();
  }

  /**
   * Returns the shared handler built from the merged exposure handler set.
   */
  @Override
  public final RequestHandler getRequestHandler() {
    return this.requestHandler.get();
  }

  /**
   * Eight of the nine arguments are DoubleCheck providers, so repeated snapshots share those
   * instances; only parent.eventFilter comes from the parent.
   */
  @Override
  public final Snapshot createSnapshot() {
    return new Snapshot(this.mediator.get(), this.requestHandler.get(), this.metrics.get(), this.linkOpener.get(), this.parent.eventFilter.get(), this.screenState.get(), this.screenshotter.get(), this.logger.get(), this.bridge.get());
  }

  /**
   * Passes the same nine providers in the same order as createSnapshot; only the type created
   * differs.
   */
  @Override
  public final FallbackSnapshot createFallbackSnapshot() {
    return new FallbackSnapshot(this.mediator.get(), this.requestHandler.get(), this.metrics.get(), this.linkOpener.get(), this.parent.eventFilter.get(), this.screenState.get(), this.screenshotter.get(), this.logger.get(), this.bridge.get());
  }
}
