/*
 * Defines empty placeholder types, factories and provider-holding components that the dependency
 * graphs wire together. Each factory's get() builds a new object on every call; most factory
 * constructors ignore their arguments, and a few classes (Scheduler, Report, Snapshot, Session)
 * only keep theirs as an array. SessionManagerFactory differs: a single Provider<Set<?>> argument
 * selects its non-varargs constructor and passes that set into each new SessionManager, while any
 * other arguments give an empty set. RootComponent, AppModule and ParentComponent hold providers
 * that return new instances, or one-entry sets, whose executor is either null or Runnable::run,
 * which runs work on the calling thread. Each BaseComponent getter throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

// Stand-ins for the ad SDK's types and factories that more than one component wires; the ad SDK
// is not rebuilt.
class Bridge {}
class Config {}
class NetworkClient {}
class Resolver {}
class SignalSource {}
class TaskQueue {}
class Tracker {}
class TrackerFactory implements Factory<Tracker> { TrackerFactory(Object... dependencies) {} public Tracker get() { return new Tracker(); } }
class ConfigFactory implements Factory<Config> { ConfigFactory(Object... dependencies) {} static Config provide(AppModule module) { return new Config(); } static Config provideConfig(AppModule module) { return new Config(); } public Config get() { return new Config(); } }
class ResolverFactory implements Factory<Resolver> { ResolverFactory(Object... dependencies) {} static Resolver provide(AppModule module) { return new Resolver(); } public Resolver get() { return new Resolver(); } }
class Cache {}
class Exporter {}
class Importer {}
class Job {}
class Pipeline {}
class Registry {}
class Reporter {}
class Router {}
class RouterFactory implements Factory<Router> { static RouterFactory create(Object... dependencies) { return new RouterFactory(); } public Router get() { return new Router(); } }
class Sink {}
class SinkFactory implements Factory<Sink> { SinkFactory(Object... dependencies) {} public Sink get() { return new Sink(); } }
class Scheduler { final Object[] parts; Scheduler(Object... parts) { this.parts = parts; } }
class Report { final Object[] parts; Report(Object... parts) { this.parts = parts; } }
// Raw: AppComponent takes it as a provider of Loader, AppComponent2 of ListenerEntry<FeatureListener>.
class LoaderFactory implements Factory { LoaderFactory(Object... dependencies) {} public Loader get() { return new Loader(); } }
class RootComponent {
    Provider<Executor> executorProvider = () -> Runnable::run;
    Provider<DeviceSpecs> deviceSpecsProvider = DeviceSpecs::new;
    Provider<TimeSource> timeSourceProvider = TimeSource::new;
    Provider<ClientInfo> clientInfoProvider = ClientInfo::new;
    Provider<SyncSettings> syncSettingsProvider = SyncSettings::new;
    Provider<AppSettings> appSettingsProvider = AppSettings::new;
    Provider<DeviceInfo> deviceInfoProvider = DeviceInfo::new;
    Provider<ScreenConfig> screenConfigProvider = ScreenConfig::new;
    Provider<Flags> flagsProvider = Flags::new;
    Provider<ScreenMetrics> screenMetricsProvider = ScreenMetrics::new;
    Provider<RequestConfig> requestConfigProvider = RequestConfig::new;
    Provider<AnalyticsConfig> analyticsConfigProvider = AnalyticsConfig::new;
    Provider<EventLog> eventLogProvider = EventLog::new;
    Provider<CacheConfig> cacheConfigProvider = CacheConfig::new;
    ClientInfoModule clientInfoModule = new ClientInfoModule();
    Provider<Object> clockProvider = Object::new;
    Provider<Object> elapsedClockProvider = Object::new;
    Provider<Object> engineConfigProvider = Object::new;
    Provider<Object> engineSettingsProvider = Object::new;
    Provider<Object> eventLoggerProvider = Object::new;
    Provider<Object> flagProvider = Object::new;
    Provider<Object> rootStateProvider = Object::new;
    Provider<Object> schedulerSettingsProvider = Object::new;
    Provider<Object> systemClockProvider = Object::new;
    Provider<Object> taskRunnerProvider = Object::new;
}
class DataSource {}
class EventBus {}
class JsonConfigFactory implements Factory<JSONObject> { JsonConfigFactory(Object... dependencies) {} public JSONObject get() { return new JSONObject(); } }
class Request {}
class RequestFactory implements Factory<Request> { RequestFactory(Object... dependencies) {} public Request get() { return new Request(); } }
class Timer {}
class TimerFactory implements Factory<Timer> { TimerFactory(Object... dependencies) {} public Timer get() { return new Timer(); } }
// A token is also its own set entry: ApplicationComponent2 collects the tokens that DependencyGraph provides.
class Token extends Dependency<Token> { Token() { super(null, null); } }
class AppModule {
    Provider<Object> sdkVersion = Object::new, timeProvider = Object::new, httpSettings = Object::new,
            executor = Object::new, retryPolicy = Object::new, contentFetcher = Object::new, fetchPolicy = Object::new,
            scheduledExecutor = Object::new, networkInfo = Object::new, appState = Object::new, sessionConfig = Object::new,
            sessionLoader = Object::new, permissions = Object::new, locationSource = Object::new, settingsSource = Object::new;
    Provider<Logger> loggerProvider = Logger::new;
}
class ConfigModule implements Factory<Config> { ConfigModule(Object... dependencies) {} static Config provide(AppContextModule module) { return new Config(); } public Config get() { return new Config(); } }
class RequestSource { RequestSource(Object... dependencies) {} }
class DataSourceFactory implements Factory<DataSource> { DataSourceFactory(Object... dependencies) {} static DataSourceFactory create(Object... dependencies) { return new DataSourceFactory(); } public DataSource get() { return new DataSource(); } }
class SettingsFactory implements Factory<Settings> { SettingsFactory(Object... dependencies) {} static SettingsFactory create(Object... dependencies) { return new SettingsFactory(); } public Settings get() { return new Settings(); } }
class TokenFactory implements Factory { TokenFactory(Object... dependencies) {} public Token get() { return new Token(); } }
class Action {}
class Banner {}
class CacheStore {}
class Clock {}
class Encoder {}
class EventBusFactory implements Factory<EventBus> { EventBusFactory(Object... dependencies) {} public EventBus get() { return new EventBus(); } }
class EventLogger {}
class EventSource {}
class Fetcher {}
class FetcherFactory implements Factory<Fetcher> { FetcherFactory(Object... dependencies) {} public Fetcher get() { return new Fetcher(); } }
class Gateway {}
class Hook {}
class Interceptor {}
class ListenerEntry<T> extends Dependency<T> { ListenerEntry(T value, Executor executor) { super(value, executor); } }
class PageLoader {}
class PageLoaderFactory implements Factory<PageLoader> { PageLoaderFactory(Object... dependencies) {} public PageLoader get() { return new PageLoader(); } }
class Plugin {}
class Renderer {}
class ReporterFactory implements Factory<Reporter> { ReporterFactory(Object... dependencies) {} public Reporter get() { return new Reporter(); } }
class RequestHandler {}
class ScreenState {}
class Sender {}
class Snapshot { final Object[] parts; Snapshot(Object... parts) { this.parts = parts; } }
class WorkerPool {}
class BridgeFactory implements Factory<Bridge> { BridgeFactory(Object... dependencies) {} static BridgeFactory create(Object... dependencies) { return new BridgeFactory(); } public Bridge get() { return new Bridge(); } }
class CacheFactory implements Factory<Cache> { CacheFactory(Object... dependencies) {} static CacheFactory create(Object... dependencies) { return new CacheFactory(); } public Cache get() { return new Cache(); } }
class CacheStoreFactory implements Factory<CacheStore> { CacheStoreFactory(Object... dependencies) {} static CacheStoreFactory create(Object... dependencies) { return new CacheStoreFactory(); } public CacheStore get() { return new CacheStore(); } }
class NetworkClientFactory implements Factory<NetworkClient> { NetworkClientFactory(Object... dependencies) {} static NetworkClientFactory create(Object... dependencies) { return new NetworkClientFactory(); } public NetworkClient get() { return new NetworkClient(); } }
class PipelineFactory implements Factory<Pipeline> { PipelineFactory(Object... dependencies) {} static PipelineFactory create(Object... dependencies) { return new PipelineFactory(); } public Pipeline get() { return new Pipeline(); } }
class RendererFactory implements Factory<Renderer> { RendererFactory(Object... dependencies) {} static RendererFactory create(Object... dependencies) { return new RendererFactory(); } public Renderer get() { return new Renderer(); } }
class RequestHandlerFactory implements Factory<RequestHandler> { RequestHandlerFactory(Object... dependencies) {} static RequestHandlerFactory create(Object... dependencies) { return new RequestHandlerFactory(); } public RequestHandler get() { return new RequestHandler(); } }
class SenderFactory implements Factory<Sender> { SenderFactory(Object... dependencies) {} static SenderFactory create(Object... dependencies) { return new SenderFactory(); } public Sender get() { return new Sender(); } }
class SessionFactory implements Factory<Session> { SessionFactory(Object... dependencies) {} static SessionFactory create(Object... dependencies) { return new SessionFactory(); } public Session get() { return new Session(); } }
class Session { final Object[] parts; Session(Object... parts) { this.parts = parts; } }
class Settings { Context context; }
class SessionManager extends ComponentSet { SessionManager(Set<?> entries) { super(entries); } }
class SessionManagerFactory implements Factory<SessionManager> {
    final Provider<Set<?>> set;
    SessionManagerFactory(Provider<Set<?>> set) { this.set = set; }
    SessionManagerFactory(Object... dependencies) { set = Collections::emptySet; }
    public SessionManager get() { return new SessionManager(set.get()); }
}
// Raw: ApplicationComponent takes it as a provider of ListenerEntry<Interceptor>, ApplicationComponent2 of Dependency<Interceptor>.
class InterceptorFactory implements Factory { InterceptorFactory(Object... dependencies) {} public ListenerEntry<Interceptor> get() { return new ListenerEntry<>(new Interceptor(), null); } }
// Raw: ApplicationComponent2 takes it as a provider of Dependency<Hook>, ApplicationComponent of ListenerEntry<Hook>.
class HookFactory implements Factory { HookFactory(Object... dependencies) {} public ListenerEntry<Hook> get() { return new ListenerEntry<>(new Hook(), null); } }
class ComponentModule {
    Object stageOptions = new Object();
    Set<ListenerEntry<FilterListener>> filterListeners = Collections.singleton(new ListenerEntry<>(null, null));
}
// ApplicationComponent and ApplicationComponent2 both extend it; each overrides the getters it serves.
abstract class BaseComponent {
    public ComponentSet getRouter() { throw new UnsupportedOperationException(); }
    public RequestHandler getRequestHandler() { throw new UnsupportedOperationException(); }
    public Snapshot createSnapshot() { throw new UnsupportedOperationException(); }
    public FallbackSnapshot createFallbackSnapshot() { throw new UnsupportedOperationException(); }
    public ComponentSet getSettings() { throw new UnsupportedOperationException(); }
    public EventBus getMetrics() { throw new UnsupportedOperationException(); }
    public Snapshot newSnapshot() { throw new UnsupportedOperationException(); }
    public DebugSnapshot newDebugSnapshot() { throw new UnsupportedOperationException(); }
    public Scheduler getScheduler() { throw new UnsupportedOperationException(); }
}
class ParentComponent {
    RootComponent rootComponent = new RootComponent();
    Provider<Context> contextProvider = () -> new ContextWrapper(null);
    Provider<Context> applicationContextProvider = () -> new ContextWrapper(null);
    Provider<AdapterOptions> adapterOptionsProvider = AdapterOptions::new;
    Provider<DisplayInfo> displayInfoProvider = DisplayInfo::new;
    Provider<EventReporter> eventReporterProvider = EventReporter::new;
    Provider<FilterSource> filterSourceProvider = FilterSource::new;
    Provider<ImportSource> importSourceProvider = ImportSource::new;
    Provider<PresenterOptions> presenterOptionsProvider = PresenterOptions::new;
    Provider<ScreenOptions> screenOptionsProvider = ScreenOptions::new;
    Provider<ScreenState> screenStateProvider = ScreenState::new;
    Provider<SessionStore> sessionStoreProvider = SessionStore::new;
    Provider<SignalSource> signalSourceProvider = SignalSource::new;
    Provider<StageConfig> stageConfigProvider = StageConfig::new;
    Provider<UiConfig> uiConfigProvider = UiConfig::new;
    Provider<ListenerEntry<DataListener>> baseDataListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<SessionListener>> baseSessionListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<SessionListener>> extraSessionListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<NotifierListener>> baseNotifierListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<NotifierListener>> extraNotifierListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<FilterListener>> coreFilterListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<FilterListener>> baseFilterListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<FilterListener>> extraFilterListenerProvider = new EntryFactory<>();
    Provider<ListenerEntry<FilterListener>> finalFilterListenerProvider = new EntryFactory<>();
    Provider<Set<ListenerEntry<FeatureListener>>> baseFeatureListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<FeatureListener>>> extraFeatureListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<DataListener>>> baseDataListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<DataListener>>> extraDataListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<SessionListener>>> baseSessionListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<SessionListener>>> extraSessionListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<ScriptListener>>> scriptListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<NotifierListener>>> baseNotifierListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<NotifierListener>>> extraNotifierListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<BackendListener>>> backendListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<CheckerListener>>> checkerListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<SettingsListener>>> settingsListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<FileEvents.Listener>>> fileListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<WriteListener>>> writeListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<FilterListener>>> coreFilterListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<FilterListener>>> baseFilterListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<FilterListener>>> extraFilterListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<ReadListener>>> readListenersProvider = new EntrySetFactory<>();
    Provider<Set<ListenerEntry<ImportListener>>> importListenersProvider = new EntrySetFactory<>();
    ComponentModule componentModule = new ComponentModule();
    UiConfigModule uiConfigModule = new UiConfigModule();
    DisplayInfoModule displayInfoModule = new DisplayInfoModule();
    SharedComponent shared = new SharedComponent();
    TargetConfig targetConfig = new TargetConfig();
    Provider<Context> appContext = () -> new ContextWrapper(null), context = () -> new ContextWrapper(null);
    Provider<Object> sessionSettings = Object::new, sessionOptions = Object::new, bridgeOptions = Object::new,
        reportConfig = Object::new, stateSource = Object::new;
    Provider<Evaluator> evaluator = Evaluator::new;
    Provider<RequestFormat> requestFormat = RequestFormat::new;
    Provider<Dependency<FetchEvent>> primaryFetch = () -> new Dependency<>(new FetchEvent(), null), secondaryFetch = () -> new Dependency<>(new FetchEvent(), null);
    Provider<Dependency<Interceptor>> primaryInterceptor = () -> new Dependency<>(new Interceptor(), null), secondaryInterceptor = () -> new Dependency<>(new Interceptor(), null);
    Provider<Dependency<Transfer>> primaryTransfer = () -> new Dependency<>(new Transfer(), null), secondaryTransfer = () -> new Dependency<>(new Transfer(), null);
    Provider<Dependency<RouteObserver>> firstObserver = () -> new Dependency<>(new RouteObserver(), null), secondObserver = () -> new Dependency<>(new RouteObserver(), null), thirdObserver = () -> new Dependency<>(new RouteObserver(), null), fourthObserver = () -> new Dependency<>(new RouteObserver(), null);
    Provider<Set<Dependency<Component>>> baseComponents = () -> Set.of(new Dependency<>(new Component(), null)), extraComponents = () -> Set.of(new Dependency<>(new Component(), null));
    Provider<Set<Dependency<PipelineStage>>> pipelineStages = () -> Set.of(new Dependency<>(new PipelineStage(), null));
    Provider<Set<Dependency<FetchEvent>>> fetchSet = () -> Set.of(new Dependency<>(new FetchEvent(), null)), extraFetchSet = () -> Set.of(new Dependency<>(new FetchEvent(), null));
    Provider<Set<Dependency<Interceptor>>> interceptorSet = () -> Set.of(new Dependency<>(new Interceptor(), null)), extraInterceptorSet = () -> Set.of(new Dependency<>(new Interceptor(), null));
    Provider<Set<Dependency<Transfer>>> transferSet = () -> Set.of(new Dependency<>(new Transfer(), null)), extraTransferSet = () -> Set.of(new Dependency<>(new Transfer(), null));
    Provider<Set<Dependency<Hook>>> hookSet = () -> Set.of(new Dependency<>(new Hook(), null));
    Provider<Set<Dependency<RouteObserver>>> observerSet = () -> Set.of(new Dependency<>(new RouteObserver(), null)), extraObserverSet = () -> Set.of(new Dependency<>(new RouteObserver(), null)), lateObserverSet = () -> Set.of(new Dependency<>(new RouteObserver(), null));
    Provider<Set<Dependency<Token>>> tokenSet = () -> Set.of(new Dependency<>(new Token(), null));
    Provider<Set<Dependency<TrackerEvents.Listener>>> trackerListenerSet = () -> Set.of(new Dependency<>(new TrackerEvents.Listener(), null));
    Provider<Set<Dependency<Lease>>> leaseSet = () -> Set.of(new Dependency<>(new Lease(), null));
    Provider<Set<Dependency<Poll>>> pollSet = () -> Set.of(new Dependency<>(new Poll(), null));
    Provider<Set<Dependency<Worker>>> workerSet = () -> Set.of(new Dependency<>(new Worker(), null));
    Provider<Object> appContextProvider = Object::new;
    Provider<Object> engineOptionsProvider = Object::new;
    Provider<Object> engineStateProvider = Object::new;
    Provider<Object> featureConfigProvider = Object::new;
    Provider<Object> handleContextProvider = Object::new;
    Provider<Object> importerConfigProvider = Object::new;
    Provider<Object> mapperConfigProvider = Object::new;
    Provider<Object> recycleProvider = Object::new;
    Provider<Object> routerConfigProvider = Object::new;
    Provider<Object> timeSourceProvider = Object::new;
    Provider<Dependency<Plugin>> sharedPluginProvider = () -> new Dependency<>(new Plugin(), Runnable::run);
    Provider<Dependency<Processor>> primaryProcessorProvider = () -> new Dependency<>(new Processor(), Runnable::run);
    Provider<Dependency<Processor>> secondaryProcessorProvider = () -> new Dependency<>(new Processor(), Runnable::run);
    Provider<Dependency<Module>> primaryModuleProvider = () -> new Dependency<>(new Module(), Runnable::run);
    Provider<Dependency<Module>> secondaryModuleProvider = () -> new Dependency<>(new Module(), Runnable::run);
    Provider<Dependency<Reporter>> primaryReporterProvider = () -> new Dependency<>(new Reporter(), Runnable::run);
    Provider<Dependency<Reporter>> secondaryReporterProvider = () -> new Dependency<>(new Reporter(), Runnable::run);
    Provider<Dependency<Reporter>> tertiaryReporterProvider = () -> new Dependency<>(new Reporter(), Runnable::run);
    Provider<Dependency<Reporter>> additionalReporterProvider = () -> new Dependency<>(new Reporter(), Runnable::run);
    Provider<Set<Dependency<Component>>> primaryComponentSetProvider =
            () -> Collections.singleton(new Dependency<>(new Component(), Runnable::run));
    Provider<Set<Dependency<Component>>> secondaryComponentSetProvider =
            () -> Collections.singleton(new Dependency<>(new Component(), Runnable::run));
    Provider<Set<Dependency<Plugin>>> primaryPluginSetProvider =
            () -> Collections.singleton(new Dependency<>(new Plugin(), Runnable::run));
    Provider<Set<Dependency<Plugin>>> secondaryPluginSetProvider =
            () -> Collections.singleton(new Dependency<>(new Plugin(), Runnable::run));
    Provider<Set<Dependency<Processor>>> primaryProcessorSetProvider =
            () -> Collections.singleton(new Dependency<>(new Processor(), Runnable::run));
    Provider<Set<Dependency<Processor>>> secondaryProcessorSetProvider =
            () -> Collections.singleton(new Dependency<>(new Processor(), Runnable::run));
    Provider<Set<Dependency<Validator>>> validatorSetProvider =
            () -> Collections.singleton(new Dependency<>(new Validator(), Runnable::run));
    Provider<Set<Dependency<Module>>> primaryModuleSetProvider =
            () -> Collections.singleton(new Dependency<>(new Module(), Runnable::run));
    Provider<Set<Dependency<Module>>> secondaryModuleSetProvider =
            () -> Collections.singleton(new Dependency<>(new Module(), Runnable::run));
    Provider<Set<Dependency<Filter>>> filterSetProvider =
            () -> Collections.singleton(new Dependency<>(new Filter(), Runnable::run));
    Provider<Set<Dependency<Reporter>>> primaryReporterSetProvider =
            () -> Collections.singleton(new Dependency<>(new Reporter(), Runnable::run));
    Provider<Set<Dependency<Reporter>>> secondaryReporterSetProvider =
            () -> Collections.singleton(new Dependency<>(new Reporter(), Runnable::run));
    Provider<Set<Dependency<Reporter>>> tertiaryReporterSetProvider =
            () -> Collections.singleton(new Dependency<>(new Reporter(), Runnable::run));
    Provider<Set<Dependency<Collector>>> collectorSetProvider =
            () -> Collections.singleton(new Dependency<>(new Collector(), Runnable::run));
    Provider<Set<Dependency<Codec.Entry>>> codecEntrySetProvider =
            () -> Collections.singleton(new Dependency<>(new Codec.Entry(), Runnable::run));
    Provider<Set<Dependency<Job>>> jobSetProvider =
            () -> Collections.singleton(new Dependency<>(new Job(), Runnable::run));
    AppModule appModule = new AppModule();
    LoggingComponent loggingComponent = new LoggingComponent();
    Provider<SessionState> sessionStateProvider = SessionState::new;
    Provider<Object> appKey = Object::new, presenterConfig = Object::new, appInfoProvider = Object::new,
            permissionState = Object::new, deviceState = Object::new, locationManager = Object::new,
            sessionMonitor = Object::new, fileHelperProvider = Object::new;
    Provider<Set<Dependency<Component>>> pluginComponents = () -> Set.of(new Dependency<>(new Component(), null));
    Provider<Set<Dependency<BannerSource>>> bannerSourceSet = () -> Set.of(new Dependency<>(new BannerSource(), null));
    Provider<Dependency<AdComponent>> adComponentA = () -> new Dependency<>(new AdComponent(), null),
            adComponentB = () -> new Dependency<>(new AdComponent(), null);
    Provider<Set<Dependency<AdComponent>>> adComponentSetA = () -> Set.of(new Dependency<>(new AdComponent(), null)),
            adComponentSetB = () -> Set.of(new Dependency<>(new AdComponent(), null));
    Provider<Dependency<Upload>> uploadDependencyA = () -> new Dependency<>(new Upload(), null),
            uploadDependencyB = () -> new Dependency<>(new Upload(), null);
    Provider<Set<Dependency<Upload>>> uploadSetA = () -> Set.of(new Dependency<>(new Upload(), null)),
            uploadSetB = () -> Set.of(new Dependency<>(new Upload(), null));
    Provider<Dependency<Reward>> rewardDependencyA = () -> new Dependency<>(new Reward(), null),
            rewardDependencyB = () -> new Dependency<>(new Reward(), null);
    Provider<Set<Dependency<Reward>>> rewardSetA = () -> Set.of(new Dependency<>(new Reward(), null)),
            rewardSetB = () -> Set.of(new Dependency<>(new Reward(), null));
    Provider<Set<Dependency<WebViewHandle>>> webViewSource = () -> Set.of(new Dependency<>(new WebViewHandle(), null));
    Provider<Dependency<SessionHandle>> sessionDependencyA = () -> new Dependency<>(new SessionHandle(), null),
            sessionDependencyB = () -> new Dependency<>(new SessionHandle(), null),
            sessionDependencyC = () -> new Dependency<>(new SessionHandle(), null),
            sessionDependencyD = () -> new Dependency<>(new SessionHandle(), null);
    Provider<Set<Dependency<SessionHandle>>> sessionSetA = () -> Set.of(new Dependency<>(new SessionHandle(), null)),
            sessionSetB = () -> Set.of(new Dependency<>(new SessionHandle(), null)),
            sessionSetC = () -> Set.of(new Dependency<>(new SessionHandle(), null));
    Provider<Set<Dependency<UrlHandle>>> urlSetExtra = () -> Set.of(new Dependency<>(new UrlHandle(), null));
    Provider<Set<Dependency<AdContent.Item>>> adContentSetExtra = () -> Set.of(new Dependency<>(new AdContent.Item(), null));
    Provider<Set<Dependency<NativeAd>>> nativeAdSetExtra = () -> Set.of(new Dependency<>(new NativeAd(), null));
    Provider<Set<Dependency<App>>> appSetExtra = () -> Set.of(new Dependency<>(new App(), null));
    Provider<Set<Dependency<FileHandle>>> fileSetExtra = () -> Set.of(new Dependency<>(new FileHandle(), null));
    AppConfig appConfig = new AppConfig();
    Provider<Object> sessionDefaults = Object::new, sessionSource = Object::new, resourceB = Object::new, loaderConfig = Object::new;
    Provider<Object> screenSource = Object::new, eventFilter = Object::new;
    Provider<ListenerEntry<ExposureHandler>> exposureA = () -> new ListenerEntry<>(new ExposureHandler(), null);
    Provider<ListenerEntry<ExposureHandler>> exposureB = () -> new ListenerEntry<>(new ExposureHandler(), null);
    Provider<ListenerEntry<Observer>> observerA = () -> new ListenerEntry<>(new Observer(), null);
    Provider<ListenerEntry<Banner>> bannerD = () -> new ListenerEntry<>(new Banner(), null);
    Provider<ListenerEntry<Banner>> bannerE = () -> new ListenerEntry<>(new Banner(), null);
    Provider<ListenerEntry<Action>> actionDepA = () -> new ListenerEntry<>(new Action(), null);
    Provider<ListenerEntry<Action>> actionDepB = () -> new ListenerEntry<>(new Action(), null);
    Provider<ListenerEntry<Action>> actionDepC = () -> new ListenerEntry<>(new Action(), null);
    Provider<ListenerEntry<Action>> actionDepD = () -> new ListenerEntry<>(new Action(), null);
    Provider<Set<ListenerEntry<Interceptor>>> componentSetA = () -> Collections.singleton(new ListenerEntry<>(new Interceptor(), null));
    Provider<Set<ListenerEntry<Interceptor>>> componentSetB = () -> Collections.singleton(new ListenerEntry<>(new Interceptor(), null));
    Provider<Set<ListenerEntry<RequestListener>>> listenerSetParent = () -> Collections.singleton(new ListenerEntry<>(new RequestListener(), null));
    Provider<Set<ListenerEntry<ExposureHandler>>> exposureSetA = () -> Collections.singleton(new ListenerEntry<>(new ExposureHandler(), null));
    Provider<Set<ListenerEntry<ExposureHandler>>> exposureSetB = () -> Collections.singleton(new ListenerEntry<>(new ExposureHandler(), null));
    Provider<Set<ListenerEntry<Observer>>> observerSetA = () -> Collections.singleton(new ListenerEntry<>(new Observer(), null));
    Provider<Set<ListenerEntry<Observer>>> observerSetB = () -> Collections.singleton(new ListenerEntry<>(new Observer(), null));
    Provider<Set<ListenerEntry<Banner>>> bannerSetB = () -> Collections.singleton(new ListenerEntry<>(new Banner(), null));
    Provider<Set<ListenerEntry<Banner>>> bannerSetC = () -> Collections.singleton(new ListenerEntry<>(new Banner(), null));
    Provider<Set<ListenerEntry<PendingListener>>> pendingSetB = () -> Collections.singleton(new ListenerEntry<>(new PendingListener(), null));
    Provider<Set<ListenerEntry<Action>>> actionSetA = () -> Collections.singleton(new ListenerEntry<>(new Action(), null));
    Provider<Set<ListenerEntry<Action>>> actionSetB = () -> Collections.singleton(new ListenerEntry<>(new Action(), null));
    Provider<Set<ListenerEntry<Action>>> actionSetC = () -> Collections.singleton(new ListenerEntry<>(new Action(), null));
    Provider<Set<ListenerEntry<Hook>>> hookSetParent = () -> Collections.singleton(new ListenerEntry<>(new Hook(), null));
    Provider<Set<ListenerEntry<CallbackRegistry.DataCallback>>> dataCallbacksParent = () -> Collections.singleton(new ListenerEntry<>(new CallbackRegistry.DataCallback(), null));
    Provider<Set<ListenerEntry<Sink>>> sinkSetParent = () -> Collections.singleton(new ListenerEntry<>(new Sink(), null));
    Provider<Set<ListenerEntry<Plugin>>> pluginSetParent = () -> Collections.singleton(new ListenerEntry<>(new Plugin(), null));
    Provider<Set<ListenerEntry<EventSource>>> eventSourceParent = () -> Collections.singleton(new ListenerEntry<>(new EventSource(), null));
}
class Loader extends ListenerEntry<FeatureListener> { Loader() { super(null, null); } }
