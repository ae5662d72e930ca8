/*
 * Wires this component's dependency graph with Dagger's runtime helpers and hands results out
 * through the overridden getters. The constructor turns each binding into a Provider field, in
 * dependency order. Most providers are wrapped in DoubleCheck, so each yields one instance per
 * component; the rest are bare factories. Multibound sets merge the parent's contributions with
 * local ones through SetFactory, and each merged set feeds one consuming factory. The getters read
 * the finished graph: two return single values, two build snapshots from the same nine objects,
 * and getScheduler mixes cached values with objects it builds on every call.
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

/**
 * Overrides BaseComponent's getters. The provider fields are assigned only in the constructor
 * body, so they stay null until it returns.
 */
public final class ApplicationComponent2 extends BaseComponent {
    /**
     * Kept because getScheduler passes it straight to the static provide methods of
     * ScheduleFactory, ConfigFactory and IdentifierFactory rather than going through providers.
     */
    public final AppModule appModule;
    /**
     * Read in the constructor for contexts, shared options and set contributions, and again in the
     * getters for evaluator, targetConfig, requestFormat, appContext and shared.sharedReference.
     */
    public final ParentComponent parent;
    /**
     * Created fresh for each component and passed only to ResourceLockFactory.
     */
    public final Registry registry;
    /**
     * Created fresh for each component and passed only to LockHolderFactory.
     */
    public final Bindings bindings;
    /**
     * Passed to many factories and read again in getScheduler for cookieStore, triggersFor and
     * TaskSourceFactory.
     */
    public final HostModule host;
    /**
     * Field initializers run before the constructor body, so this queue already exists when
     * PageRequestFactory, ObserverFactory and TokenFactory receive it, and all three share this
     * one instance.
     */
    public final TaskQueue taskQueue = new TaskQueue();
    /**
     * Initialized before the constructor body like taskQueue; it is handed only to
     * PageRequestsFactory.
     */
    public final SignalBus signalBus = new SignalBus();
    public Provider<Config> configProvider;
    public Provider contextProvider;
    public Provider<Dependency<Component>> pageRequestProvider;
    public Provider<Clock> clockProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<NetworkClient> networkProvider;
    public Provider<Session> sessionProvider;
    public Provider<DataSource> dataProvider;
    public Provider<Job> jobProvider;
    /**
     * A collection contribution: its value is a whole set, so the request builder adds it with
     * addCollectionProvider and not addProvider.
     */
    public Provider<Set<Dependency<Component>>> requestSetProvider;
    public Provider<CookieStore> cookieProvider;
    public Provider<CookieTracker> cookieTracker;
    public Provider<Dependency<Component>> pageRequests;
    /**
     * The merged request set. A SetFactory is not memoized, so each get on it assembles a new set
     * from all five contributions.
     */
    public Provider<Set<Dependency<Component>>> allPageRequests;
    public Provider<ComponentSet> settingsProvider;
    public Provider<ThreadPool> threadProvider;
    public Provider<Dependency<Interceptor>> interceptorProvider;
    public Provider<Schedule> scheduleProvider;
    public Provider<Pipe> pipeProvider;
    public Provider<PipeSource> pipeSource;
    public Provider<View> viewProvider;
    public Provider<SessionHolder> sessionHolder;
    public Provider<Dependency<Interceptor>> chainProvider;
    public Provider<RequestHandler> handlerProvider;
    public Provider<Bridge> bridgeProvider;
    public Provider<Dependency<FetchEvent>> fetchProvider;
    public Provider<Dependency<FetchEvent>> loadProvider;
    public Provider<Dependency<PipelineStage>> pipelineProvider;
    public Provider<Set<Dependency<PipelineStage>>> pipelineSet;
    public Provider<Pipeline> pipeline;
    public Provider<Dependency<FetchEvent>> eventProvider;
    public Provider<Dependency<FetchEvent>> tabProvider;
    public Provider<Set<Dependency<FetchEvent>>> eventSetProvider;
    public Provider<Set<Dependency<FetchEvent>>> eventSets;
    public Provider<EventBus> eventBusProvider;
    public Provider<Bus> busProvider;
    public Provider<Set<Dependency<Interceptor>>> listenerSetProvider;
    public Provider<Report> reportProvider;
    public Provider<View> storageHolder;
    public Provider<Cache> cacheProvider;
    public Provider<Dependency<Interceptor>> cacheEntryProvider;
    public Provider<Set<Dependency<Interceptor>>> allInterceptors;
    public Provider<MediaRegistry> mediaProvider;
    public Provider<Dependency<Transfer>> uploadProvider;
    public Provider<Dependency<Transfer>> downloadProvider;
    public Provider<Dependency<Transfer>> wrapperProvider;
    public Provider<Set<Dependency<Transfer>>> allTransfers;
    public Provider<Auth> authProvider;
    public Provider<SignalSource> signalProvider;
    public Provider<Dependency<Hook>> hookProvider;
    public Provider<Set<Dependency<Hook>>> hookSets;
    public Provider<Scope> scopeProvider;
    public Provider<Dependency<RouteObserver>> observerProvider;
    public Provider<Dependency<RouteObserver>> observerHolder;
    public Provider<Router> routerProvider;
    public Provider<Dependency<RouteObserver>> routerHolder;
    public Provider<Dependency<RouteObserver>> routerFactory;
    public Provider<Set<Dependency<RouteObserver>>> routerSets;
    public Provider<RouteState> stateProvider;
    public Provider<EventLogger> logProvider;
    public Provider<Dependency<Token>> tokenProvider;
    public Provider<Dependency<Token>> tokenSource;
    public Provider<Set<Dependency<Token>>> tokenSets;
    public Provider<Dependency<Token>> tokenHolder;
    public Provider<Set<Dependency<Token>>> tokenBuckets;
    public Provider<Tracker> trackerProvider;
    public Provider<Set<Dependency<TrackerEvents.Listener>>> trackerSets;
    public Provider<Reporter> reporterProvider;
    public Provider<Dependency<Gate>> gateProvider;
    public Provider<Set<Dependency<Gate>>> gateSets;
    public Provider<Set<Dependency<Gate>>> gateBuckets;
    public Provider<Resolver> resolverProvider;
    public Provider<Dependency<Lease>> leaseProvider;
    public Provider<Dependency<Lease>> leaseHolder;
    public Provider<Set<Dependency<Lease>>> leaseSets;
    public Provider<Set<Dependency<Lease>>> leaseBuckets;
    public Provider<Sink> sinkProvider;
    public Provider<Dependency<SinkEntry>> sinkHolder;
    public Provider<Set<Dependency<SinkEntry>>> sinkSets;
    public Provider<Drain> drainProvider;
    public Provider<WorkQueue> queueProvider;
    public Provider<Set<Dependency<QueueItem>>> queueSets;
    public Provider<Set<Dependency<QueueItem>>> queueBuckets;
    public Provider<TaskTimer> timerProvider;
    public Provider<TimerHolder> timerHolder;
    public Provider<Set<Dependency<Poll>>> pollProvider;
    public Provider<Set<Dependency<Poll>>> pollSets;
    public Provider<Poller> pollHolder;
    public Provider<ResourceLock> lockProvider;
    public Provider<LockHolder> lockHolder;
    public Provider<Dependency<Worker>> workerProvider;
    public Provider<Set<Dependency<Worker>>> workerSets;
    public Provider<WorkerPool> workerHolder;
    public Provider<SessionSource> sessionSource;

    /**
     * Every factory argument is read from a field at the moment that line runs, so a provider must
     * be assigned above any line that passes it on. If contextProvider were moved above
     * configProvider, for example, ContextSourceFactory would capture null. DoubleCheck wrappers
     * create nothing until their first get.
     */
    public ApplicationComponent2(ParentComponent parent, AppModule appModule, HostModule host, ExtraModule extraModule) {
        this.parent = parent;
        this.appModule = appModule;
        this.host = host;
        this.bindings = new Bindings();
        this.registry = new Registry();
        // This is left unwrapped, unlike most providers below, so DoubleCheck.provider does not
        // apply to it. The same holds for the other bare factories such as cookieProvider,
        // scheduleProvider, pipeProvider and viewProvider.
        this.configProvider = new ConfigFactory(appModule);
        // Raw Provider type, so values from it are untyped where they are read directly.
        this.contextProvider = DoubleCheck.provider(new ContextSourceFactory(this.parent.appContext, this.configProvider, this.parent.shared.contextOptions));
        // Shares taskQueue with observerProvider and tokenProvider, and contextProvider with
        // observerProvider.
        this.pageRequestProvider = DoubleCheck.provider(new PageRequestFactory(this.taskQueue, this.contextProvider));
        this.clockProvider = DoubleCheck.provider(new ClockFactory(this.parent.shared.timeSource));
        this.jsonProvider = DoubleCheck.provider(new JsonFactory(this.configProvider));
        this.networkProvider = DoubleCheck.provider(new NetworkClientFactory(this.configProvider, this.parent.shared.flags, this.jsonProvider, NetworkDefaults.INSTANCE));
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(this.parent.context, this.networkProvider));
        this.dataProvider = DoubleCheck.provider(new DataSourceFactory(this.networkProvider, this.clockProvider, EmptyDefaults.INSTANCE));
        // Memoized, so requestSetProvider, eventSetProvider, tokenSets, pollProvider and
        // sessionSource all see one Job. The four set factories also receive the same
        // SharedDefaults and jsonProvider pair.
        this.jobProvider = DoubleCheck.provider(JobFactory.create(this.clockProvider, this.sessionProvider, this.parent.shared.executor, this.dataProvider, this.parent.shared.jobOptions));
        this.requestSetProvider = DoubleCheck.provider(new RequestSetFactory(this.jobProvider, SharedDefaults.INSTANCE, this.jsonProvider));
        // Bare factory over host. CookieTrackerFactory and RouterFactory both read it.
        this.cookieProvider = new CookieStoreFactory(host);
        this.cookieTracker = new CookieTrackerFactory(this.cookieProvider);
        // Built on the bare chain cookieTracker to cookieProvider, so nothing along this path is
        // cached by this component.
        this.pageRequests = new PageRequestsFactory(this.signalBus, this.cookieTracker);
        // In every SetFactory.builder call here, the first argument equals the number of
        // addProvider calls and the second the number of addCollectionProvider calls. Here
        // that is 2 singles (pageRequestProvider, pageRequests) and 3 collections. Keep both
        // counts in step when adding or removing a contribution.
        SetFactory.Builder requestBuilder = SetFactory.builder(2, 3);
        requestBuilder.addCollectionProvider(this.parent.baseComponents);
        requestBuilder.addCollectionProvider(this.parent.extraComponents);
        requestBuilder.addProvider(this.pageRequestProvider);
        requestBuilder.addCollectionProvider(this.requestSetProvider);
        requestBuilder.addProvider(this.pageRequests);
        // Elements from single and collection contributions land in one Set, so values that are
        // equal by equals appear once.
        this.allPageRequests = requestBuilder.build();
        // Memoized over the merged request set. getSettings, WorkQueueFactory, sessionSource and
        // getScheduler therefore share one ComponentSet.
        this.settingsProvider = DoubleCheck.provider(new ResultSetFactory(this.allPageRequests));
        // The factory is a singleton with no inputs. Memoizing it gives every consumer the same
        // ThreadPool: interceptors, load, pipeline stage, download, tokenSource, lease and
        // getScheduler.
        this.threadProvider = DoubleCheck.provider(ThreadPoolFactory.INSTANCE);
        this.interceptorProvider = DoubleCheck.provider(new InterceptorFactory(this.threadProvider, this.parent.shared.executor));
        this.scheduleProvider = new ScheduleFactory(appModule);
        this.pipeProvider = new PipeFactory(appModule);
        this.pipeSource = DoubleCheck.provider(new PipeSourceFactory(this.parent.shared.pipeOptions, this.parent.shared.pipeSettings, this.configProvider, this.pipeProvider));
        this.viewProvider = new ViewFactory(host);
        // Memoized. ChainFactory, TabFactory, WrapperFactory, ObserverHolderFactory and
        // LeaseHolderFactory each wrap this same holder with SharedDefaults.
        this.sessionHolder = DoubleCheck.provider(SessionHolderFactory.create(this.parent.context, SharedDefaults.INSTANCE, this.parent.shared.scheduledExecutor, this.scheduleProvider, this.configProvider, this.parent.sessionSettings, this.pipeSource, this.viewProvider, this.parent.shared.sessionPolicy, this.parent.sessionOptions, this.parent.shared.sessionExtras));
        this.chainProvider = new ChainFactory(this.sessionHolder, SharedDefaults.INSTANCE);
        this.handlerProvider = DoubleCheck.provider(RequestHandlerFactory.create(this.parent.context, this.parent.shared.handlerOptions, this.parent.shared.handlerSettings, this.scheduleProvider, this.configProvider, this.parent.shared.pipeOptions));
        // handlerProvider and this provider are passed as a pair, with SharedDefaults between
        // them, to the Fetch, Upload, Gate and SinkEntry factories.
        this.bridgeProvider = DoubleCheck.provider(BridgeFactory.create(this.parent.context, this.parent.shared.handlerOptions, this.scheduleProvider, this.configProvider, this.parent.shared.pipeOptions, this.parent.shared.bridgeSettings, this.parent.bridgeOptions));
        this.fetchProvider = DoubleCheck.provider(new FetchFactory(this.handlerProvider, SharedDefaults.INSTANCE, this.bridgeProvider));
        this.loadProvider = DoubleCheck.provider(new LoadFactory(this.threadProvider, this.parent.shared.executor));
        this.pipelineProvider = DoubleCheck.provider(new PipelineStageFactory(this.threadProvider, this.parent.shared.executor));
        // One collection from the parent plus the local pipelineProvider; PipelineFactory consumes
        // the result together with configProvider.
        SetFactory.Builder stageBuilder = SetFactory.builder(1, 1);
        stageBuilder.addCollectionProvider(this.parent.pipelineStages);
        stageBuilder.addProvider(this.pipelineProvider);
        this.pipelineSet = stageBuilder.build();
        this.pipeline = DoubleCheck.provider(new PipelineFactory(this.pipelineSet, this.configProvider));
        this.eventProvider = new EventFactory(this.pipeline, SharedDefaults.INSTANCE);
        this.tabProvider = new TabFactory(this.sessionHolder, SharedDefaults.INSTANCE);
        this.eventSetProvider = DoubleCheck.provider(new EventSetFactory(this.jobProvider, SharedDefaults.INSTANCE, this.jsonProvider));
        // Six singles (primaryFetch, secondaryFetch, fetchProvider, loadProvider, eventProvider,
        // tabProvider) and three collections (fetchSet, extraFetchSet, eventSetProvider) give the
        // 6 and 3 passed here.
        SetFactory.Builder fetchBuilder = SetFactory.builder(6, 3);
        fetchBuilder.addProvider(this.parent.primaryFetch);
        fetchBuilder.addProvider(this.parent.secondaryFetch);
        fetchBuilder.addCollectionProvider(this.parent.fetchSet);
        fetchBuilder.addCollectionProvider(this.parent.extraFetchSet);
        fetchBuilder.addProvider(this.fetchProvider);
        fetchBuilder.addProvider(this.loadProvider);
        fetchBuilder.addProvider(this.eventProvider);
        fetchBuilder.addProvider(this.tabProvider);
        fetchBuilder.addCollectionProvider(this.eventSetProvider);
        this.eventSets = fetchBuilder.build();
        // Memoized, so getMetrics, both snapshot methods and busProvider all use the same
        // EventBus.
        this.eventBusProvider = DoubleCheck.provider(new EventBusFactory(this.eventSets));
        this.busProvider = DoubleCheck.provider(new BusFactory(this.eventBusProvider, this.configProvider, this.parent.shared.scheduledExecutor, SharedDefaults.INSTANCE));
        // Yields a set, so it is added to the interceptor builder as a collection; getScheduler's
        // host.triggersFor call also reads busProvider.
        this.listenerSetProvider = new ListenerSetFactory(host, this.busProvider);
        this.reportProvider = new ReportFactory(host, this.parent.context, this.parent.reportConfig);
        this.storageHolder = new StorageViewFactory(host);
        // Memoized. cacheEntryProvider and the cache dependency built in getScheduler therefore
        // wrap the same Cache instance.
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(this.reportProvider, this.parent.context, this.parent.shared.cacheOptions, this.storageHolder, CacheDefaults.INSTANCE));
        this.cacheEntryProvider = new CacheEntryFactory(host, this.cacheProvider, SharedDefaults.INSTANCE);
        // Five singles (primaryInterceptor, secondaryInterceptor, interceptorProvider,
        // chainProvider, cacheEntryProvider) and three collections (interceptorSet,
        // extraInterceptorSet, listenerSetProvider).
        SetFactory.Builder interceptorBuilder = SetFactory.builder(5, 3);
        interceptorBuilder.addProvider(this.parent.primaryInterceptor);
        interceptorBuilder.addCollectionProvider(this.parent.interceptorSet);
        interceptorBuilder.addCollectionProvider(this.parent.extraInterceptorSet);
        interceptorBuilder.addProvider(this.parent.secondaryInterceptor);
        interceptorBuilder.addProvider(this.interceptorProvider);
        interceptorBuilder.addProvider(this.chainProvider);
        interceptorBuilder.addCollectionProvider(this.listenerSetProvider);
        interceptorBuilder.addProvider(this.cacheEntryProvider);
        this.allInterceptors = interceptorBuilder.build();
        // The merged interceptor set ends up here; logProvider, both snapshots and sessionSource
        // all read this memoized registry.
        this.mediaProvider = DoubleCheck.provider(new MediaRegistryFactory(this.allInterceptors));
        this.uploadProvider = DoubleCheck.provider(new UploadFactory(this.handlerProvider, SharedDefaults.INSTANCE, this.bridgeProvider));
        this.downloadProvider = DoubleCheck.provider(new DownloadFactory(this.threadProvider, this.parent.shared.executor));
        this.wrapperProvider = new WrapperFactory(this.sessionHolder, SharedDefaults.INSTANCE);
        // Five singles (primaryTransfer, secondaryTransfer, upload, download, wrapper) and two
        // collections (transferSet, extraTransferSet).
        SetFactory.Builder transferBuilder = SetFactory.builder(5, 2);
        transferBuilder.addProvider(this.parent.primaryTransfer);
        transferBuilder.addProvider(this.parent.secondaryTransfer);
        transferBuilder.addCollectionProvider(this.parent.transferSet);
        transferBuilder.addCollectionProvider(this.parent.extraTransferSet);
        transferBuilder.addProvider(this.uploadProvider);
        transferBuilder.addProvider(this.downloadProvider);
        transferBuilder.addProvider(this.wrapperProvider);
        this.allTransfers = transferBuilder.build();
        // Sole consumer of the merged transfer set. Its value goes into both snapshots and into
        // sessionSource.
        this.authProvider = DoubleCheck.provider(new AuthFactory(this.allTransfers));
        this.signalProvider = DoubleCheck.provider(new SignalSourceFactory(this.configProvider, this.parent.shared.pipeSettings));
        this.hookProvider = new HookFactory(this.signalProvider, SharedDefaults.INSTANCE);
        // The parent's hook collection plus the one local hook, which is built from
        // signalProvider.
        SetFactory.Builder hookBuilder = SetFactory.builder(1, 1);
        hookBuilder.addCollectionProvider(this.parent.hookSet);
        hookBuilder.addProvider(this.hookProvider);
        this.hookSets = hookBuilder.build();
        this.scopeProvider = DoubleCheck.provider(new ScopeFactory(this.hookSets));
        this.observerProvider = DoubleCheck.provider(new ObserverFactory(this.taskQueue, this.contextProvider));
        this.observerHolder = new ObserverHolderFactory(this.sessionHolder, SharedDefaults.INSTANCE);
        this.routerProvider = DoubleCheck.provider(RouterFactory.create(this.parent.context, this.cookieProvider, this.configProvider, this.parent.shared.flags, CacheDefaults.INSTANCE));
        this.routerHolder = new RouterHolderFactory(host, this.routerProvider);
        // Built through a static create method and left unwrapped, unlike routerProvider above,
        // which is memoized and shared with routerHolder and tokenHolder.
        this.routerFactory = RouterEntryFactory.create(host, this.parent.appContext, this.parent.shared.flags, this.configProvider, this.parent.reportConfig);
        // Eight singles (first, second, third and fourth observers, observerProvider,
        // observerHolder, routerHolder, routerFactory) and three parent collections (observerSet,
        // extraObserverSet, lateObserverSet).
        SetFactory.Builder observerBuilder = SetFactory.builder(8, 3);
        observerBuilder.addProvider(this.parent.firstObserver);
        observerBuilder.addProvider(this.parent.secondObserver);
        observerBuilder.addProvider(this.parent.thirdObserver);
        observerBuilder.addCollectionProvider(this.parent.observerSet);
        observerBuilder.addCollectionProvider(this.parent.extraObserverSet);
        observerBuilder.addCollectionProvider(this.parent.lateObserverSet);
        observerBuilder.addProvider(this.parent.fourthObserver);
        observerBuilder.addProvider(this.observerProvider);
        observerBuilder.addProvider(this.observerHolder);
        observerBuilder.addProvider(this.routerHolder);
        observerBuilder.addProvider(this.routerFactory);
        this.routerSets = observerBuilder.build();
        this.stateProvider = DoubleCheck.provider(new RouteStateFactory(this.routerSets));
        this.logProvider = DoubleCheck.provider(new EventLoggerFactory(this.mediaProvider));
        // Depends on logProvider, so it must stay after it; that in turn depends on mediaProvider
        // and so on the whole interceptor set.
        this.tokenProvider = new TokenFactory(this.taskQueue, this.logProvider);
        this.tokenSource = DoubleCheck.provider(new TokenSourceFactory(this.threadProvider, this.parent.shared.executor));
        this.tokenSets = DoubleCheck.provider(new TokenSetFactory(this.jobProvider, SharedDefaults.INSTANCE, this.jsonProvider));
        this.tokenHolder = new TokenHolderFactory(host, this.routerProvider);
        // Three singles (tokenProvider, tokenSource, tokenHolder) and two collections (the
        // parent's tokenSet and the local tokenSets).
        SetFactory.Builder tokenBuilder = SetFactory.builder(3, 2);
        tokenBuilder.addCollectionProvider(this.parent.tokenSet);
        tokenBuilder.addProvider(this.tokenProvider);
        tokenBuilder.addProvider(this.tokenSource);
        tokenBuilder.addCollectionProvider(this.tokenSets);
        tokenBuilder.addProvider(this.tokenHolder);
        this.tokenBuckets = tokenBuilder.build();
        this.trackerProvider = DoubleCheck.provider(new TrackerFactory(this.tokenBuckets));
        // Zero singles and one collection: the merged set holds only what the parent's listener
        // set provides, and it is empty if that set is empty.
        SetFactory.Builder trackerBuilder = SetFactory.builder(0, 1);
        trackerBuilder.addCollectionProvider(this.parent.trackerListenerSet);
        this.trackerSets = trackerBuilder.build();
        this.reporterProvider = DoubleCheck.provider(new ReporterFactory(this.trackerSets));
        this.gateProvider = DoubleCheck.provider(new GateFactory(this.handlerProvider, SharedDefaults.INSTANCE, this.bridgeProvider));
        // Yields a set and is added as a collection, the same pattern as listenerSetProvider and
        // leaseSets, all three built from host and busProvider.
        this.gateSets = new GateSetFactory(host, this.busProvider);
        SetFactory.Builder gateBuilder = SetFactory.builder(1, 1);
        gateBuilder.addProvider(this.gateProvider);
        gateBuilder.addCollectionProvider(this.gateSets);
        this.gateBuckets = gateBuilder.build();
        this.resolverProvider = DoubleCheck.provider(new ResolverFactory(this.gateBuckets));
        this.leaseProvider = DoubleCheck.provider(new LeaseFactory(this.threadProvider, this.parent.shared.executor));
        this.leaseHolder = new LeaseHolderFactory(this.sessionHolder, SharedDefaults.INSTANCE);
        this.leaseSets = new LeaseSetFactory(host, this.busProvider);
        SetFactory.Builder leaseBuilder = SetFactory.builder(2, 2);
        leaseBuilder.addCollectionProvider(this.parent.leaseSet);
        leaseBuilder.addProvider(this.leaseProvider);
        leaseBuilder.addProvider(this.leaseHolder);
        leaseBuilder.addCollectionProvider(this.leaseSets);
        this.leaseBuckets = leaseBuilder.build();
        // Bare factory over the merged lease set, so this component does not cache its Sink.
        // DrainFactory receives both this and sinkSets.
        this.sinkProvider = new SinkFactory(this.leaseBuckets);
        this.sinkHolder = DoubleCheck.provider(new SinkEntryFactory(this.handlerProvider, SharedDefaults.INSTANCE, this.bridgeProvider));
        // One single and no collections, so sinkSets holds just the value from sinkHolder.
        SetFactory.Builder sinkBuilder = SetFactory.builder(1, 0);
        sinkBuilder.addProvider(this.sinkHolder);
        this.sinkSets = sinkBuilder.build();
        this.drainProvider = DoubleCheck.provider(new DrainFactory(this.sinkProvider, this.sinkSets, SharedDefaults.INSTANCE));
        // Takes settingsProvider, which ties the queue, timer and timerHolder chain back to the
        // merged request set.
        this.queueProvider = DoubleCheck.provider(new WorkQueueFactory(this.settingsProvider));
        this.queueSets = new QueueSetFactory(this.queueProvider);
        SetFactory.Builder queueBuilder = SetFactory.builder(0, 1);
        queueBuilder.addCollectionProvider(this.queueSets);
        this.queueBuckets = queueBuilder.build();
        this.timerProvider = DoubleCheck.provider(new TaskTimerFactory(this.queueBuckets));
        // Combines the memoized Tracker with the TaskTimer fed by the queue set.
        this.timerHolder = DoubleCheck.provider(new TimerHolderFactory(this.trackerProvider, this.timerProvider));
        this.pollProvider = DoubleCheck.provider(new PollSetFactory(this.jobProvider, SharedDefaults.INSTANCE, this.jsonProvider));
        SetFactory.Builder pollBuilder = SetFactory.builder(0, 2);
        pollBuilder.addCollectionProvider(this.parent.pollSet);
        pollBuilder.addCollectionProvider(this.pollProvider);
        this.pollSets = pollBuilder.build();
        this.pollHolder = DoubleCheck.provider(new PollerFactory(this.parent.appContext, this.pollSets, this.configProvider));
        // Receives the component's own registry. lockHolder below wraps this memoized lock
        // together with bindings, and sessionSource takes both.
        this.lockProvider = DoubleCheck.provider(ResourceLockFactory.create(this.registry, this.parent.appContext, this.parent.shared.flags, this.configProvider, this.parent.shared.lockOptions));
        this.lockHolder = DoubleCheck.provider(new LockHolderFactory(this.bindings, this.parent.appContext, this.lockProvider));
        this.workerProvider = new WorkerFactory(host, this.parent.shared.executor);
        SetFactory.Builder workerBuilder = SetFactory.builder(1, 1);
        workerBuilder.addCollectionProvider(this.parent.workerSet);
        workerBuilder.addProvider(this.workerProvider);
        this.workerSets = workerBuilder.build();
        this.workerHolder = DoubleCheck.provider(new WorkerPoolFactory(this.workerSets));
        // Takes seventeen arguments, among them auth, media, tracker, pollHolder, lockHolder and
        // workerHolder, so it has to be assigned last. Argument order must match
        // SessionSourceFactory.create.
        this.sessionSource = DoubleCheck.provider(SessionSourceFactory.create(this.authProvider, this.mediaProvider, this.parent.stateSource, this.trackerProvider, this.parent.evaluator, this.parent.shared.executor, this.pollHolder, this.jobProvider, this.lockHolder, this.settingsProvider, this.lockProvider, this.parent.shared.sessionPolicy, this.workerHolder, this.parent.shared.pipeOptions, this.parent.shared.pipeSettings, this.parent.shared.handlerSettings, this.parent.shared.bridgeSettings));
    }

    /**
     * settingsProvider is memoized, so repeated calls return the same ComponentSet.
     */
    @Override
    public final ComponentSet getSettings() {
        return this.settingsProvider.get();
    }

    /**
     * Returns the memoized EventBus that also backs busProvider and both snapshot types.
     */
    @Override
    public final EventBus getMetrics() {
        return this.eventBusProvider.get();
    }

    /**
     * Builds a new Snapshot on every call. Eight of its nine parts come from memoized providers,
     * so two snapshots share those instances; whether evaluator repeats depends on the parent's
     * provider. Argument order must match the Snapshot constructor.
     */
    @Override
    public final Snapshot newSnapshot() {
        return new Snapshot(
            this.authProvider.get(),
            this.eventBusProvider.get(),
            this.mediaProvider.get(),
            this.stateProvider.get(),
            this.parent.evaluator.get(),
            this.trackerProvider.get(),
            this.reporterProvider.get(),
            this.resolverProvider.get(),
            this.drainProvider.get()
        );
    }

    /**
     * Passes the same nine values in the same order as newSnapshot; only the resulting type
     * differs.
     */
    @Override
    public final DebugSnapshot newDebugSnapshot() {
        return new DebugSnapshot(
            this.authProvider.get(),
            this.eventBusProvider.get(),
            this.mediaProvider.get(),
            this.stateProvider.get(),
            this.parent.evaluator.get(),
            this.trackerProvider.get(),
            this.reporterProvider.get(),
            this.resolverProvider.get(),
            this.drainProvider.get()
        );
    }

    /**
     * Builds a new Scheduler on every call. Schedule, Config, RequestSource, RequestHistory, the
     * trigger set and TaskSource are created fresh each time, while settings, routes, thread pool,
     * cache, logger and drain come from memoized providers.
     */
    @Override
    public final Scheduler getScheduler()
    {
        // Calls the static provide methods with appModule directly instead of going through
        // scheduleProvider and configProvider.
        Schedule schedule = ScheduleFactory.provideSchedule(this.appModule);
        Config config = ConfigFactory.provideConfig(this.appModule);
        ComponentSet settings = this.settingsProvider.get();
        RouteState routes = this.stateProvider.get();
        TargetSpec target = this.parent.targetConfig.target;
        // Makes its own provideConfig call rather than reusing config, so RequestSource gets the
        // result of a second call.
        RequestSource requestSource = new RequestSource(ConfigFactory.provideConfig(this.appModule), IdentifierFactory.provideIdentifier(this.appModule), this.parent.requestFormat.get());
        ThreadPool threadPool = this.threadProvider.get();
        RequestHistory history = new RequestHistory(schedule, config, settings, routes, target, requestSource, threadPool);
        Context context = this.parent.appContext.get();
        // Read straight from the host field, not through cookieProvider.
        CookieStore cookies = this.host.cookieStore;
        // The argument is only an expected size for the two contribution sources: the triggers set
        // and the cache entry.
        SetBuilder builder = SetBuilder.newSetBuilder(2);
        Set<Dependency<Trigger>> triggers = this.host.triggersFor(this.busProvider.get());
        // Throws NullPointerException if triggersFor returns null, before addAll could see it.
        Preconditions.checkNotNull(triggers);
        builder.addAll(triggers);
        // Wraps the memoized Cache with default options, the same Cache that cacheEntryProvider
        // uses.
        Dependency<Cache> cacheEntry = new Dependency<Cache>(this.cacheProvider.get(), DependencyOptions.DEFAULT);
        Preconditions.checkNotNull(cacheEntry);
        builder.add(cacheEntry);
        // Elements that are equal by equals collapse into one, because the result is a Set.
        Set listeners = builder.build();
        TriggerSet triggerSet = new TriggerSet(listeners);
        TaskSource source = TaskSourceFactory.provideTaskSource(this.host);
        EventLogger logger = this.logProvider.get();
        SharedReference reference = this.parent.shared.sharedReference.get();
        Drain drain = this.drainProvider.get();
        // Argument order must match the Scheduler constructor.
        return new Scheduler(history, context, cookies, triggerSet, source, logger, reference, drain);
    }
}
