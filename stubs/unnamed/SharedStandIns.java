package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Set;

// Stand-ins for the ad SDK's types and factories that more than one component wires; the ad SDK
// is not rebuilt.
class AppModule {}
class Bridge {}
class Config {}
class NetworkClient {}
class NetworkClientFactory implements Factory<NetworkClient> { NetworkClientFactory(Object... dependencies) {} public NetworkClient get() { return new NetworkClient(); } }
class Resolver {}
class SignalSource {}
class TaskQueue {}
class Tracker {}
class TrackerFactory implements Factory<Tracker> { TrackerFactory(Object... dependencies) {} public Tracker get() { return new Tracker(); } }
class Session { final Object[] parts; Session(Object... parts) { this.parts = parts; } }
class BridgeFactory implements Factory<Bridge> { BridgeFactory(Object... dependencies) {} static BridgeFactory create(Object... dependencies) { return new BridgeFactory(); } public Bridge get() { return new Bridge(); } }
class ConfigFactory implements Factory<Config> { ConfigFactory(Object... dependencies) {} static Config provide(AppModule module) { return new Config(); } static Config provideConfig(AppModule module) { return new Config(); } public Config get() { return new Config(); } }
class ResolverFactory implements Factory<Resolver> { ResolverFactory(Object... dependencies) {} static Resolver provide(AppModule module) { return new Resolver(); } public Resolver get() { return new Resolver(); } }
class ParentComponent {
    RootComponent rootComponent = new RootComponent();
    InstanceProvider<Context> contextProvider = () -> new ContextWrapper(null);
    InstanceProvider<Context> applicationContextProvider = () -> new ContextWrapper(null);
    InstanceProvider<AdapterOptions> adapterOptionsProvider = AdapterOptions::new;
    InstanceProvider<DisplayInfo> displayInfoProvider = DisplayInfo::new;
    InstanceProvider<EventReporter> eventReporterProvider = EventReporter::new;
    InstanceProvider<FilterSource> filterSourceProvider = FilterSource::new;
    InstanceProvider<ImportSource> importSourceProvider = ImportSource::new;
    InstanceProvider<PresenterOptions> presenterOptionsProvider = PresenterOptions::new;
    InstanceProvider<ScreenOptions> screenOptionsProvider = ScreenOptions::new;
    InstanceProvider<ScreenState> screenStateProvider = ScreenState::new;
    InstanceProvider<SessionStore> sessionStoreProvider = SessionStore::new;
    InstanceProvider<SignalSource> signalSourceProvider = SignalSource::new;
    InstanceProvider<StageConfig> stageConfigProvider = StageConfig::new;
    InstanceProvider<UiConfig> uiConfigProvider = UiConfig::new;
    InstanceProvider<ListenerEntry<DataListener>> baseDataListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<SessionListener>> baseSessionListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<SessionListener>> extraSessionListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<NotifierListener>> baseNotifierListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<NotifierListener>> extraNotifierListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<FilterListener>> coreFilterListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<FilterListener>> baseFilterListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<FilterListener>> extraFilterListenerProvider = new EntryFactory<>();
    InstanceProvider<ListenerEntry<FilterListener>> finalFilterListenerProvider = new EntryFactory<>();
    InstanceProvider<Set<ListenerEntry<FeatureListener>>> baseFeatureListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<FeatureListener>>> extraFeatureListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<DataListener>>> baseDataListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<DataListener>>> extraDataListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<SessionListener>>> baseSessionListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<SessionListener>>> extraSessionListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<ScriptListener>>> scriptListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<NotifierListener>>> baseNotifierListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<NotifierListener>>> extraNotifierListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<BackendListener>>> backendListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<CheckerListener>>> checkerListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<SettingsListener>>> settingsListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<FileEvents.Listener>>> fileListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<WriteListener>>> writeListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<FilterListener>>> coreFilterListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<FilterListener>>> baseFilterListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<FilterListener>>> extraFilterListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<ReadListener>>> readListenersProvider = new EntrySetFactory<>();
    InstanceProvider<Set<ListenerEntry<ImportListener>>> importListenersProvider = new EntrySetFactory<>();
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
}
