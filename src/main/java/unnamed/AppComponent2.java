/*
 * Wires a dependency graph with Dagger's internal provider classes. The constructor creates every
 * provider once, in dependency order, from providers made earlier here or taken from
 * parentComponent and its rootComponent, and stores each one in a public field. Providers wrapped
 * in DoubleCheck.provider hand out one memoized instance per component, while bare ones call their
 * factory on every get(). Listener entries are gathered into sets by SetFactory builders, and each
 * built set is passed to one consumer factory, such as the notifier, session manager or filter
 * set. The accessor methods read those fields after construction, and createSession,
 * createPendingSession and buildMessenger also assemble a fresh filter set by hand on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Declares one field per binding. All of them are assigned in the constructor and only read
 * afterwards, so the component must be fully constructed before any accessor runs.
 */
public final class AppComponent2 extends AbstractSubcomponent {

    /**
     * Supplies the bindings this component does not build itself: its own providers,
     * rootComponent's providers, and module objects such as componentModule and uiConfigModule,
     * which buildMessenger and buildFilterSet read directly.
     */
    public final ParentComponent parentComponent;
    /**
     * Created once per component and passed to LoaderFactory, StatusListenerFactory and
     * MergeListenerFactory, so all three factories work from this one instance.
     */
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    /**
     * Passed only to PageTaskFactory. Because pageTaskProvider is not memoized, each call to it
     * goes to a factory that holds this one queue.
     */
    public final TaskQueue taskQueue = new TaskQueue();
    /**
     * Passed to several bare factories: request tracker, container view, host, adapter interface,
     * filter, picker and import. buildMessenger also reads its host, view, adapterInterface and
     * requestTracker fields directly, so those fields must already be set when that method runs.
     */
    public final ModuleHolder moduleHolder;
    /**
     * Source for Config, Resolver, EventHandler and the module string. buildMessenger and
     * buildFilterSet call the static provide methods with this module instead of going through the
     * matching providers.
     */
    public final AppModule appModule;
    /**
     * bridgeHelper and cacheHelper are each created once in the constructor and given to exactly
     * one factory: bridgeHelper to BridgeFactory, cacheHelper to CacheStoreFactory.
     */
    public final BridgeHelper bridgeHelper;
    public final CacheHelper cacheHelper;
    /**
     * Some providers below are wrapped with DoubleCheck.provider and others are stored bare. Keep
     * each one's form as it is when moving a binding, because the accessors further down read
     * several of them directly.
     */
    public Provider<Config> configProvider;
    /**
     * Left as a raw Provider, so no element type is checked when it is passed to LoaderFactory and
     * StatusListenerFactory.
     */
    public Provider contextListenerProvider;
    public Provider<ListenerEntry<FeatureListener>> loaderProvider;
    public Provider<TimeConfig> timeConfigProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<NetworkClient> networkProvider;
    public Provider<NetworkMonitor> networkMonitorProvider;
    public Provider<CacheRequest> cacheRequestProvider;
    public Provider<SyncManager> syncProvider;
    /**
     * Set-typed providers are of two kinds. Some are SetFactory instances that rebuild their set
     * on each get(). Others, like this one, are single memoized factories that contribute a whole
     * set to a builder.
     */
    public Provider<Set<ListenerEntry<FeatureListener>>> syncFeatureListenersProvider;
    public Provider<RequestTracker> requestTrackerProvider;
    public Provider<Request> requestProvider;
    public Provider<ListenerEntry<FeatureListener>> pageTaskProvider;
    public Provider<Set<ListenerEntry<FeatureListener>>> featureListenersProvider;
    public Provider<FeatureListenerSet> featureProvider;
    public Provider<ThreadPolicy> threadPolicyProvider;
    public Provider<ListenerEntry<DataListener>> dispatcherProvider;
    public Provider<Resolver> resolverProvider;
    public Provider<EventHandler> handlerProvider;
    public Provider<HandlerConfig> handlerConfigProvider;
    public Provider<View> viewProvider;
    public Provider<Screen> screenProvider;
    public Provider<ListenerEntry<DataListener>> eventProvider;
    public Provider<Set<ListenerEntry<DataListener>>> dataListenersProvider;
    public Provider<DataListenerSet> dataProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<RequestAdapter> adapterProvider;
    public Provider<ListenerEntry<SessionListener>> sessionProvider;
    public Provider<ListenerEntry<SessionListener>> pingProvider;
    public Provider<ListenerEntry<SessionListener>> bannerProvider;
    public Provider<Set<ListenerEntry<SessionListener>>> sessionListenersProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<Prompt> promptProvider;
    public Provider<ListenerEntry<NotifierListener>> dialogProvider;
    public Provider<ListenerEntry<NotifierListener>> overlayProvider;
    public Provider<ListenerEntry<NotifierListener>> toastProvider;
    public Provider<ListenerEntry<ScriptListener>> uploadProvider;
    public Provider<Set<ListenerEntry<ScriptListener>>> scriptListenersProvider;
    public Provider<ScriptRunner> scriptProvider;
    public Provider<ListenerEntry<NotifierListener>> exitProvider;
    public Provider<ListenerEntry<NotifierListener>> rewardProvider;
    public Provider<Set<ListenerEntry<NotifierListener>>> rewardSinkProvider;
    public Provider<Set<ListenerEntry<NotifierListener>>> notifierListenersProvider;
    public Provider<Notifier> notifierProvider;
    public Provider<PushHandler> pushProvider;
    public Provider<ListenerEntry<BackendListener>> pushListenerProvider;
    public Provider<Set<ListenerEntry<BackendListener>>> backendListenersProvider;
    public Provider<Backend> backendProvider;
    public Provider<ListenerEntry<CheckerListener>> flushProvider;
    public Provider<ListenerEntry<CheckerListener>> stopProvider;
    public Provider<Set<ListenerEntry<CheckerListener>>> checkerListenersProvider;
    public Provider<Checker> checkerProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<ListenerEntry<FilterListener>> statusProvider;
    public Provider<StateHolder> stateProvider;
    public Provider<ListenerEntry<SettingsListener>> mergeProvider;
    public Provider<ListenerEntry<SettingsListener>> settingsListenerProvider;
    public Provider<Set<ListenerEntry<SettingsListener>>> settingsListenersProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Set<ListenerEntry<FileEvents.Listener>>> fileListenersProvider;
    public Provider<FileManager> fileProvider;
    public Provider<ListenerEntry<BundleListener>> bundleListenerProvider;
    public Provider<Set<ListenerEntry<BundleListener>>> bundleListenersProvider;
    public Provider<BundleManager> bundleProvider;
    public Provider<ListenerEntry<WriteListener>> asyncWriteListenerProvider;
    public Provider<ListenerEntry<WriteListener>> screenWriteListenerProvider;
    public Provider<Set<ListenerEntry<WriteListener>>> writeListenersProvider;
    public Provider<RecordWriter> writerProvider;
    public Provider<ListenerEntry<CursorListener>> cursorListenerProvider;
    public Provider<Set<ListenerEntry<CursorListener>>> cursorListenersProvider;
    public Provider<CursorManager> cursorProvider;
    public Provider<Set<ListenerEntry<FilterListener>>> trackerFiltersProvider;
    public Provider<ListenerEntry<FilterListener>> promptFilterProvider;
    public Provider<ListenerEntry<FilterListener>> contextFilterProvider;
    public Provider<ListenerEntry<FilterListener>> screenFilterProvider;
    public Provider<Set<ListenerEntry<FilterListener>>> filterListenersProvider;
    public Provider<FilterSet> filterSetProvider;
    public Provider<String> moduleStringProvider;
    public Provider<RequestUtils> requestUtilsProvider;
    public Provider<Stage> stageProvider;
    public Provider<Host> hostProvider;
    public Provider<AdapterInterface> adapterInterfaceProvider;
    public Provider<Presenter> presenterProvider;
    /**
     * Raw type. It holds the same MessengerImplFactory object that messengerProvider wraps.
     */
    public Provider messengerImplProvider;
    public Provider<Messenger> messengerProvider;
    public Provider<Set<ListenerEntry<ReadListener>>> trackerReadListenersProvider;
    public Provider<ImagePicker> imagePickerProvider;
    public Provider<PickerAdapter> pickerProvider;
    public Provider<ListenerEntry<ReadListener>> pickerReadListenerProvider;
    public Provider<Set<ListenerEntry<ReadListener>>> syncReadListenersProvider;
    public Provider<Set<ListenerEntry<ReadListener>>> readListenersProvider;
    public Provider<RecordReader> readerProvider;
    public Provider<CacheStore> cacheProvider;
    public Provider<Bridge> bridgeProvider;
    public Provider<ListenerEntry<ImportListener>> importListenerProvider;
    public Provider<Set<ListenerEntry<ImportListener>>> importListenersProvider;
    public Provider<Importer> importerProvider;
    public Provider<Exporter> exporterProvider;

    /**
     * The constructor only creates provider objects and never calls get() itself. Each provider
     * must be assigned before the first factory that takes it, so statements cannot be reordered
     * freely: a field passed while still null would leave that factory holding null.
     */
    public AppComponent2(final ParentComponent parentComponent,
                         final AppModule appModule,
                         final ModuleHolder moduleHolder,
                         final BridgeModule bridgeModule) {

        this.parentComponent = parentComponent;
        this.moduleHolder = moduleHolder;
        this.appModule = appModule;

        bridgeHelper = new BridgeHelper();
        cacheHelper = new CacheHelper();

        // ConfigFactory is kept bare, so every get() on configProvider goes back to the factory.
        // The local variable and the field refer to the same object.
        final ConfigFactory configFactory = new ConfigFactory(appModule);
        configProvider = configFactory;

        // Memoized: the first get() runs the factory and later calls return that same instance.
        // The loader and status listener factories therefore share one context listener.
        contextListenerProvider = DoubleCheck.provider(new ContextListenerFactory(parentComponent.contextProvider,
                configFactory,
                parentComponent.rootComponent.deviceSpecsProvider));

        loaderProvider = DoubleCheck.provider(new LoaderFactory(lifecycleHelper, contextListenerProvider));

        // Built from the root time source and memoized. The cache request and sync manager
        // factories both reuse this one TimeConfig.
        timeConfigProvider = DoubleCheck.provider(new TimeConfigFactory(parentComponent.rootComponent.timeSourceProvider));

        // Derived from configProvider and memoized. It is built from the Config obtained at its
        // first creation and is not rebuilt later, even though configProvider itself is bare.
        jsonProvider = DoubleCheck.provider(new JsonConfigFactory(configProvider));

        // Needs jsonProvider, which is why jsonProvider is created first. networkMonitorProvider
        // and cacheRequestProvider in turn need this client.
        networkProvider = DoubleCheck.provider(new NetworkClientFactory(configProvider,
                parentComponent.rootComponent.clientInfoProvider,
                jsonProvider,
                StaticFactoryHolder.INSTANCE));

        networkMonitorProvider = DoubleCheck.provider(new NetworkMonitorFactory(parentComponent.applicationContextProvider,
                networkProvider));

        // Takes the light executor holder, while most listener factories in this constructor take
        // the background executor holder.
        cacheRequestProvider = DoubleCheck.provider(new CacheRequestFactory(networkProvider,
                timeConfigProvider,
                LightExecutorFactoryHolder.INSTANCE));

        // SyncManager sits on top of the time, network monitor and cache request chain built
        // above. Its single memoized instance goes to the feature listener set, the reward sink,
        // the read listener set and ExporterFactory.
        syncProvider = DoubleCheck.provider(
                SyncManagerFactory.create(
                        timeConfigProvider,
                        networkMonitorProvider,
                        parentComponent.rootComponent.executorProvider,
                        cacheRequestProvider,
                        parentComponent.rootComponent.syncSettingsProvider));

        // A memoized provider of a whole set. featureBuilder adds it through
        // addCollectionProvider, so the same set instance is contributed on every rebuild of the
        // feature listener set.
        syncFeatureListenersProvider = DoubleCheck.provider(new SyncFeatureListenersFactory(syncProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // requestTrackerFactory feeds requestProvider directly and, through requestTrackerProvider,
        // the prompt and messenger factories.
        final RequestTrackerFactory requestTrackerFactory = new RequestTrackerFactory(moduleHolder);
        requestTrackerProvider = requestTrackerFactory;

        final RequestFactory requestFactory = new RequestFactory(requestTrackerFactory);
        requestProvider = requestFactory;

        // Not memoized, so each rebuild of the feature listener set asks PageTaskFactory again.
        pageTaskProvider = new PageTaskFactory(taskQueue, requestFactory);

        // Set bindings: addProvider takes single providers, addCollectionProvider providers of
        // whole sets.
        final SetFactory.Builder featureBuilder = SetFactory.builder(2, 3);
        // The builder counts match the adds: two addProvider calls (loader and page task) and
        // three addCollectionProvider calls (two parent sets and the sync set).
        featureBuilder.addCollectionProvider(parentComponent.baseFeatureListenersProvider);
        featureBuilder.addCollectionProvider(parentComponent.extraFeatureListenersProvider);
        featureBuilder.addProvider(loaderProvider);
        featureBuilder.addCollectionProvider(syncFeatureListenersProvider);
        featureBuilder.addProvider(pageTaskProvider);
        // The built SetFactory is not memoized. Each get() calls every contributing provider and
        // returns a newly built set, so only featureProvider's memoization pins one
        // FeatureListenerSet.
        final SetFactory featureListeners = featureBuilder.build();
        featureListenersProvider = featureListeners;

        // Memoized, so FeatureListenerSetFactory runs once per component. getPrimaryBinding,
        // StageFactory, ExporterFactory and buildMessenger all receive this one instance.
        featureProvider = DoubleCheck.provider(new FeatureListenerSetFactory(featureListeners));

        // ThreadPolicyFactory.INSTANCE is a static factory object, and DoubleCheck gives this
        // component one ThreadPolicy. That policy is shared by the dispatcher, ping, toast,
        // upload, flush, settings and async write listener factories, by StageFactory and by the
        // Stage in buildMessenger.
        threadPolicyProvider = DoubleCheck.provider(ThreadPolicyFactory.INSTANCE);

        // Pairs the shared ThreadPolicy with the root executor. The ping, toast, upload, flush,
        // settings and async write listener factories follow the same two-input pattern.
        dispatcherProvider = DoubleCheck.provider(new DispatcherListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        // Bare, so each get() asks the factory again. buildMessenger calls
        // ResolverFactory.provide(appModule) directly instead of using this provider.
        resolverProvider = new ResolverFactory(appModule);

        final EventHandlerFactory eventHandlerFactory = new EventHandlerFactory(appModule);
        handlerProvider = eventHandlerFactory;

        // Memoized, so the EventHandler it receives is the one obtained when it is first created.
        handlerConfigProvider = DoubleCheck.provider(new HandlerConfigFactory(parentComponent.rootComponent.appSettingsProvider,
                parentComponent.rootComponent.deviceInfoProvider,
                configProvider,
                eventHandlerFactory));

        // Bare view provider built from moduleHolder. It feeds ScreenFactory and
        // MessengerImplFactory.
        final ContainerViewFactory containerViewFactory = new ContainerViewFactory(moduleHolder);
        viewProvider = containerViewFactory;

        // Screen takes eleven inputs, so it is created only after the resolver, handler config and
        // container view exist. Once memoized, one Screen is shared by the event, banner, reward,
        // screen write and screen filter entries and by buildFilterSet.
        screenProvider = DoubleCheck.provider(ScreenFactory.create(
                parentComponent.applicationContextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                parentComponent.rootComponent.screenConfigProvider,
                resolverProvider,
                configProvider,
                parentComponent.screenOptionsProvider,
                handlerConfigProvider,
                containerViewFactory,
                parentComponent.rootComponent.flagsProvider,
                parentComponent.screenStateProvider,
                parentComponent.rootComponent.screenMetricsProvider));

        // Bare, so each rebuild of the data listener set asks EventListenerFactory again. The
        // Screen it was given stays the single memoized one.
        eventProvider = new EventListenerFactory(screenProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // Three single providers and two sets, matching the adds that follow.
        final SetFactory.Builder dataBuilder = SetFactory.builder(3, 2);
        dataBuilder.addProvider(parentComponent.baseDataListenerProvider);
        dataBuilder.addCollectionProvider(parentComponent.baseDataListenersProvider);
        dataBuilder.addCollectionProvider(parentComponent.extraDataListenersProvider);
        dataBuilder.addProvider(dispatcherProvider);
        dataBuilder.addProvider(eventProvider);
        final SetFactory dataListeners = dataBuilder.build();
        dataListenersProvider = dataListeners;

        dataProvider = DoubleCheck.provider(new DataListenerSetFactory(dataListeners));

        // Analytics and RequestAdapter share the resolver, config and appSettings inputs. Both are
        // memoized and then passed together to the session, overlay, bundle and cursor listener
        // factories.
        analyticsProvider = DoubleCheck.provider(
                AnalyticsFactory.create(parentComponent.applicationContextProvider,
                        parentComponent.rootComponent.requestConfigProvider,
                        parentComponent.rootComponent.analyticsConfigProvider,
                        resolverProvider,
                        configProvider,
                        parentComponent.rootComponent.appSettingsProvider));

        adapterProvider = DoubleCheck.provider(RequestAdapterFactory.create(
                parentComponent.applicationContextProvider,
                parentComponent.rootComponent.requestConfigProvider,
                resolverProvider,
                configProvider,
                parentComponent.rootComponent.appSettingsProvider,
                parentComponent.rootComponent.eventLogProvider,
                parentComponent.adapterOptionsProvider));

        sessionProvider = DoubleCheck.provider(new SessionListenerFactory(analyticsProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        pingProvider = DoubleCheck.provider(new PingListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        bannerProvider = new BannerListenerFactory(screenProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // Five single entries (two from the parent, then session, ping and banner) and two parent
        // sets.
        final SetFactory.Builder sessionBuilder = SetFactory.builder(5, 2);
        sessionBuilder.addProvider(parentComponent.baseSessionListenerProvider);
        sessionBuilder.addProvider(parentComponent.extraSessionListenerProvider);
        sessionBuilder.addCollectionProvider(parentComponent.baseSessionListenersProvider);
        sessionBuilder.addCollectionProvider(parentComponent.extraSessionListenersProvider);
        sessionBuilder.addProvider(sessionProvider);
        sessionBuilder.addProvider(pingProvider);
        sessionBuilder.addProvider(bannerProvider);
        final SetFactory sessionListeners = sessionBuilder.build();
        sessionListenersProvider = sessionListeners;

        // Memoized. createSession, createPendingSession and ExporterFactory all receive this one
        // SessionManager.
        sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(sessionListeners));

        // Memoized Prompt. The dialog listener, the prompt filter and buildFilterSet all receive
        // this single instance.
        promptProvider = DoubleCheck.provider(new PromptFactory(parentComponent.applicationContextProvider,
                requestTrackerProvider,
                configProvider,
                parentComponent.rootComponent.clientInfoProvider));

        dialogProvider = new DialogListenerFactory(moduleHolder, promptProvider);

        overlayProvider = DoubleCheck.provider(new OverlayListenerFactory(analyticsProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        toastProvider = DoubleCheck.provider(new ToastListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        uploadProvider = DoubleCheck.provider(new UploadListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        // One parent set plus the upload entry. The resulting set is passed only to
        // ScriptRunnerFactory.
        final SetFactory.Builder scriptBuilder = SetFactory.builder(1, 1);
        scriptBuilder.addCollectionProvider(parentComponent.scriptListenersProvider);
        scriptBuilder.addProvider(uploadProvider);
        final SetFactory scriptListeners = scriptBuilder.build();
        scriptListenersProvider = scriptListeners;

        scriptProvider = DoubleCheck.provider(new ScriptRunnerFactory(scriptListeners, configProvider));

        // exitProvider and rewardProvider are bare entries built over the memoized ScriptRunner
        // and Screen, so each rebuild of the notifier listener set asks their factories again.
        exitProvider = new ExitListenerFactory(scriptProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        rewardProvider = new RewardListenerFactory(screenProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // A memoized whole-set contribution, like syncFeatureListenersProvider, built from the
        // same sync manager and JSON config.
        rewardSinkProvider = DoubleCheck.provider(new RewardSinkFactory(syncProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // Seven single providers and three sets. rewardSinkProvider counts as a set because it
        // goes in through addCollectionProvider.
        final SetFactory.Builder notifierBuilder = SetFactory.builder(7, 3);
        notifierBuilder.addProvider(parentComponent.baseNotifierListenerProvider);
        notifierBuilder.addProvider(parentComponent.extraNotifierListenerProvider);
        notifierBuilder.addCollectionProvider(parentComponent.baseNotifierListenersProvider);
        notifierBuilder.addCollectionProvider(parentComponent.extraNotifierListenersProvider);
        notifierBuilder.addProvider(dialogProvider);
        notifierBuilder.addProvider(overlayProvider);
        notifierBuilder.addProvider(toastProvider);
        notifierBuilder.addProvider(exitProvider);
        notifierBuilder.addProvider(rewardProvider);
        notifierBuilder.addCollectionProvider(rewardSinkProvider);
        final SetFactory notifierListeners = notifierBuilder.build();
        notifierListenersProvider = notifierListeners;

        // Memoized Notifier. getDispatcher, createSession, createPendingSession and TrackerFactory
        // all receive this same instance.
        notifierProvider = DoubleCheck.provider(new NotifierFactory(notifierListeners));

        pushProvider = DoubleCheck.provider(new PushHandlerFactory(configProvider,
                parentComponent.rootComponent.deviceInfoProvider));

        pushListenerProvider = new PushListenerFactory(pushProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // The backend listeners are the parent's set plus one bare entry over the memoized
        // PushHandler.
        final SetFactory.Builder backendBuilder = SetFactory.builder(1, 1);
        backendBuilder.addCollectionProvider(parentComponent.backendListenersProvider);
        backendBuilder.addProvider(pushListenerProvider);
        final SetFactory backendListeners = backendBuilder.build();
        backendListenersProvider = backendListeners;

        // The memoized Backend goes to MessengerImplFactory here and, through
        // backendProvider.get(), to each messenger that buildMessenger creates. Both paths yield
        // the same instance.
        backendProvider = DoubleCheck.provider(new BackendFactory(backendListeners));

        flushProvider = DoubleCheck.provider(new FlushListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        stopProvider = new StopListenerFactory(scriptProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // The parent set plus the flush and stop entries.
        final SetFactory.Builder checkerBuilder = SetFactory.builder(2, 1);
        checkerBuilder.addCollectionProvider(parentComponent.checkerListenersProvider);
        checkerBuilder.addProvider(flushProvider);
        checkerBuilder.addProvider(stopProvider);
        final SetFactory checkerListeners = checkerBuilder.build();
        checkerListenersProvider = checkerListeners;

        checkerProvider = DoubleCheck.provider(new CheckerFactory(checkerListeners));

        // Tracker needs the Notifier and the Checker, so both of their listener sets must be
        // complete before it is created. The tracker then enters the filter and read listener sets
        // through trackerFiltersProvider and trackerReadListenersProvider.
        trackerProvider = DoubleCheck.provider(new TrackerFactory(configProvider,
                notifierProvider,
                checkerProvider));

        // A filter entry built from the same lifecycleHelper and context listener as the loader.
        // It is one of the eight single filter contributions.
        statusProvider = DoubleCheck.provider(new StatusListenerFactory(lifecycleHelper, contextListenerProvider));

        // StateHolder takes the memoized DataListenerSet, which is the same one createSession
        // passes to each Session.
        stateProvider = DoubleCheck.provider(new StateFactory(dataProvider));

        mergeProvider = new MergeListenerFactory(lifecycleHelper, stateProvider);

        settingsListenerProvider = DoubleCheck.provider(new SettingsListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        final SetFactory.Builder settingsBuilder = SetFactory.builder(2, 1);
        settingsBuilder.addCollectionProvider(parentComponent.settingsListenersProvider);
        settingsBuilder.addProvider(mergeProvider);
        settingsBuilder.addProvider(settingsListenerProvider);
        final SetFactory settingsListeners = settingsBuilder.build();
        settingsListenersProvider = settingsListeners;

        settingsProvider = DoubleCheck.provider(new SettingsFactory(settingsListeners));

        // No single entries and one parent set, so the file listener set holds exactly the
        // parent's elements.
        final SetFactory.Builder fileBuilder = SetFactory.builder(0, 1);
        fileBuilder.addCollectionProvider(parentComponent.fileListenersProvider);
        final SetFactory fileListeners = fileBuilder.build();
        fileListenersProvider = fileListeners;

        fileProvider = DoubleCheck.provider(new FileManagerFactory(fileListeners));

        bundleListenerProvider = DoubleCheck.provider(new BundleListenerFactory(analyticsProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        // One single entry and no sets.
        final SetFactory.Builder bundleBuilder = SetFactory.builder(1, 0);
        bundleBuilder.addProvider(bundleListenerProvider);
        final SetFactory bundleListeners = bundleBuilder.build();
        bundleListenersProvider = bundleListeners;

        bundleProvider = DoubleCheck.provider(new BundleManagerFactory(bundleListeners));

        asyncWriteListenerProvider = DoubleCheck.provider(new AsyncWriteListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        screenWriteListenerProvider = new ScreenWriteListenerFactory(screenProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);

        final SetFactory.Builder writeBuilder = SetFactory.builder(2, 1);
        writeBuilder.addCollectionProvider(parentComponent.writeListenersProvider);
        writeBuilder.addProvider(asyncWriteListenerProvider);
        writeBuilder.addProvider(screenWriteListenerProvider);
        final SetFactory writeListeners = writeBuilder.build();
        writeListenersProvider = writeListeners;

        // Stored bare rather than through DoubleCheck.provider. cursorProvider receives this same instance.
        writerProvider = new RecordWriterFactory(writeListeners);

        cursorListenerProvider = DoubleCheck.provider(new CursorListenerFactory(analyticsProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        final SetFactory.Builder cursorBuilder = SetFactory.builder(1, 0);
        cursorBuilder.addProvider(cursorListenerProvider);
        final SetFactory cursorListeners = cursorBuilder.build();
        cursorListenersProvider = cursorListeners;

        cursorProvider = DoubleCheck.provider(new CursorManagerFactory(writerProvider,
                cursorListeners,
                BackgroundExecutorFactoryHolder.INSTANCE));

        // Bare set contribution built from moduleHolder and the memoized Tracker.
        trackerFiltersProvider = new TrackerFilterSetFactory(moduleHolder, trackerProvider);

        promptFilterProvider = new PromptFilterFactory(moduleHolder, promptProvider);

        contextFilterProvider = new ContextFilterFactory(moduleHolder,
                parentComponent.contextProvider,
                parentComponent.rootComponent.clientInfoProvider,
                configProvider,
                parentComponent.displayInfoProvider);

        screenFilterProvider = new ScreenFilterFactory(screenProvider, BackgroundExecutorFactoryHolder.INSTANCE);

        // Eight single entries and four sets. The eight singles are the parent's core, base, extra
        // and final entries plus the prompt, context, status and screen entries. The four sets are
        // the parent's core, base and extra sets plus the tracker set.
        final SetFactory.Builder filterBuilder = SetFactory.builder(8, 4);
        filterBuilder.addProvider(parentComponent.coreFilterListenerProvider);
        filterBuilder.addProvider(parentComponent.baseFilterListenerProvider);
        filterBuilder.addProvider(parentComponent.extraFilterListenerProvider);
        filterBuilder.addCollectionProvider(parentComponent.coreFilterListenersProvider);
        filterBuilder.addCollectionProvider(parentComponent.baseFilterListenersProvider);
        filterBuilder.addCollectionProvider(parentComponent.extraFilterListenersProvider);
        filterBuilder.addProvider(parentComponent.finalFilterListenerProvider);
        filterBuilder.addCollectionProvider(trackerFiltersProvider);
        filterBuilder.addProvider(promptFilterProvider);
        filterBuilder.addProvider(contextFilterProvider);
        filterBuilder.addProvider(statusProvider);
        filterBuilder.addProvider(screenFilterProvider);
        final SetFactory filterListeners = filterBuilder.build();
        filterListenersProvider = filterListeners;

        // Bare, so each get() builds a FilterSet from a newly built filter listener set.
        // buildFilterSet assembles its set with direct calls instead of using this provider.
        filterSetProvider = new FilterSetFactory(moduleHolder, filterListeners);

        final ModuleStringFactory moduleStringFactory = new ModuleStringFactory(appModule);
        moduleStringProvider = moduleStringFactory;

        // Bare, built from config, the module string and the parent's signal source.
        // buildMessenger constructs a RequestUtils directly from the same three kinds of input.
        final RequestUtilsFactory requestUtilsFactory = new RequestUtilsFactory(configProvider,
                moduleStringFactory,
                parentComponent.signalSourceProvider);
        requestUtilsProvider = requestUtilsFactory;

        // Stored without memoization, so each get() goes back to StageFactory. buildMessenger
        // builds its Stage itself from seven inputs in the same positions.
        stageProvider = StageFactory.create(resolverProvider,
                configProvider,
                featureProvider,
                filterSetProvider,
                parentComponent.stageConfigProvider,
                requestUtilsFactory,
                threadPolicyProvider);

        hostProvider = new HostFactory(moduleHolder);

        adapterInterfaceProvider = new AdapterInterfaceFactory(moduleHolder);

        // Resolved later through setDelegate, once the messenger exists.
        final DelegateFactory<Presenter> presenterDelegate = new DelegateFactory<>();
        presenterProvider = presenterDelegate;

        // MessengerImplFactory receives presenterDelegate while it is still empty. That is allowed
        // because the delegate is read only on get(), and no get() runs before setDelegate below.
        final MessengerImplFactory messengerImplFactory = new MessengerImplFactory(stageProvider,
                parentComponent.contextProvider,
                hostProvider,
                viewProvider,
                requestTrackerProvider,
                adapterInterfaceProvider,
                parentComponent.uiConfigProvider,
                backendProvider,
                presenterDelegate,
                parentComponent.rootComponent.executorProvider);
        messengerImplProvider = messengerImplFactory;

        final MessengerFactory messengerFactory = new MessengerFactory(moduleHolder, messengerImplFactory);
        messengerProvider = messengerFactory;

        // Closes the cycle: PresenterFactory needs messengerFactory, which needs
        // messengerImplFactory, which needs the presenter. setDelegate throws if a delegate is
        // already set, so it must run exactly once. A get() on presenterProvider before this line
        // throws IllegalStateException.
        DelegateFactory.setDelegate(presenterProvider, new PresenterFactory(parentComponent.contextProvider,
                parentComponent.presenterOptionsProvider,
                parentComponent.displayInfoProvider,
                messengerFactory));

        trackerReadListenersProvider = new TrackerReadListenerSetFactory(moduleHolder, trackerProvider);

        // Bare factory. PickerAdapterFactory below receives this factory object itself, not a
        // memoized wrapper.
        final ImagePickerFactory imagePickerFactory = new ImagePickerFactory(moduleHolder,
                parentComponent.applicationContextProvider,
                parentComponent.displayInfoProvider);
        imagePickerProvider = imagePickerFactory;

        pickerProvider = DoubleCheck.provider(new PickerAdapterFactory(imagePickerFactory));

        pickerReadListenerProvider = new PickerReadListenerFactory(moduleHolder,
                pickerProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);

        syncReadListenersProvider = DoubleCheck.provider(new SyncReadListenerSetFactory(syncProvider,
                BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // Three set contributions (parent, tracker and sync) and one single picker entry.
        final SetFactory.Builder readBuilder = SetFactory.builder(1, 3);
        readBuilder.addCollectionProvider(parentComponent.readListenersProvider);
        readBuilder.addCollectionProvider(trackerReadListenersProvider);
        readBuilder.addProvider(pickerReadListenerProvider);
        readBuilder.addCollectionProvider(syncReadListenersProvider);
        final SetFactory readListeners = readBuilder.build();
        readListenersProvider = readListeners;

        readerProvider = DoubleCheck.provider(new RecordReaderFactory(parentComponent.contextProvider, readListeners, configProvider));

        // Memoized and passed to both BridgeFactory and ExporterFactory, so the bridge and the
        // exporter share one CacheStore.
        cacheProvider = DoubleCheck.provider(CacheStoreFactory.create(cacheHelper,
                parentComponent.contextProvider,
                parentComponent.rootComponent.clientInfoProvider,
                configProvider,
                parentComponent.rootComponent.cacheConfigProvider));

        bridgeProvider = DoubleCheck.provider(new BridgeFactory(bridgeHelper, parentComponent.contextProvider, cacheProvider));

        importListenerProvider = new ImportListenerFactory(moduleHolder, parentComponent.importSourceProvider);

        // The parent's import set plus one bare entry.
        final SetFactory.Builder importBuilder = SetFactory.builder(1, 1);
        importBuilder.addCollectionProvider(parentComponent.importListenersProvider);
        importBuilder.addProvider(importListenerProvider);
        final SetFactory importListeners = importBuilder.build();
        importListenersProvider = importListeners;

        importerProvider = DoubleCheck.provider(new ImporterFactory(importListeners));

        // Created last because it takes seventeen providers. Nine of them are built in this
        // constructor: session manager, data set, settings, reader, sync, bridge, feature set,
        // cache and importer. The other eight come from the parent and root components.
        exporterProvider = DoubleCheck.provider(ExporterFactory.create(sessionManagerProvider,
                dataProvider,
                parentComponent.sessionStoreProvider,
                settingsProvider,
                parentComponent.eventReporterProvider,
                parentComponent.rootComponent.executorProvider,
                readerProvider,
                syncProvider,
                bridgeProvider,
                featureProvider,
                cacheProvider,
                parentComponent.rootComponent.flagsProvider,
                importerProvider,
                parentComponent.rootComponent.appSettingsProvider,
                parentComponent.rootComponent.deviceInfoProvider,
                parentComponent.rootComponent.analyticsConfigProvider,
                parentComponent.rootComponent.eventLogProvider));
    }

    /**
     * Returns the memoized FeatureListenerSet, so repeated calls give the same instance. The first
     * call anywhere triggers the build of the feature listener set.
     */
    @Override
    public final FeatureListenerSet getPrimaryBinding() {
        return featureProvider.get();
    }

    /**
     * Returns the memoized Notifier, the same instance that every session built here receives.
     */
    @Override
    public final Notifier getDispatcher() {
        return notifierProvider.get();
    }

    /**
     * Builds a new Session on each call. The session manager, notifier, data set, settings, file,
     * bundle and cursor managers come from memoized providers and are shared by all sessions of
     * this component. buildFilterSet gives each session its own newly assembled FilterSet.
     */
    @Override
    public final Session createSession() {
        return new Session(
                sessionManagerProvider.get(),
                notifierProvider.get(),
                dataProvider.get(),
                buildFilterSet(),
                parentComponent.eventReporterProvider.get(),
                settingsProvider.get(),
                fileProvider.get(),
                bundleProvider.get(),
                cursorProvider.get());
    }

    /**
     * Takes the same nine arguments in the same order as createSession and differs only in the
     * type constructed. When an input is added to one method, keep the other's argument list in
     * step.
     */
    @Override
    public final PendingSession createPendingSession() {
        return new PendingSession(
                sessionManagerProvider.get(),
                notifierProvider.get(),
                dataProvider.get(),
                buildFilterSet(),
                parentComponent.eventReporterProvider.get(),
                settingsProvider.get(),
                fileProvider.get(),
                bundleProvider.get(),
                cursorProvider.get());
    }

    /**
     * Constructs a new Stage and MessengerImpl on each call instead of using stageProvider or
     * messengerProvider. Preconditions.checkNotNull throws NullPointerException when
     * moduleHolder's host, view or adapterInterface is null.
     */
    @Override
    public final Messenger buildMessenger() {
        // ConfigFactory.provide(appModule) is called twice here, once for the Stage and once
        // inside RequestUtils. Whether both receive the same Config depends on that method.
        final Stage stage = new Stage(
                ResolverFactory.provide(appModule),
                ConfigFactory.provide(appModule),
                featureProvider.get(),
                buildFilterSet(),
                parentComponent.componentModule.stageOptions,
                new RequestUtils(ConfigFactory.provide(appModule),
                        ModuleStringFactory.provide(appModule),
                        parentComponent.signalSourceProvider.get()),
                threadPolicyProvider.get());

        // host, view and adapterInterface each go through Preconditions.checkNotNull before use.
        // moduleHolder.requestTracker is passed to the messenger as it is, without that check.
        final Context context = parentComponent.contextProvider.get();
        final Host host = moduleHolder.host;
        Preconditions.checkNotNull(host);
        final View view = moduleHolder.view;
        Preconditions.checkNotNull(view);
        final AdapterInterface adapterInterface = moduleHolder.adapterInterface;
        Preconditions.checkNotNull(adapterInterface);

        // The presenter is passed as DoubleCheck.lazy(presenterProvider), so it is created only on
        // the first get() of that Lazy and cached afterwards. By then the constructor's
        // setDelegate has already run.
        final MessengerImpl messenger = MessengerImplFactory.provide(stage,
                context,
                host,
                view,
                moduleHolder.requestTracker,
                adapterInterface,
                UiConfigFactory.provide(parentComponent.uiConfigModule),
                backendProvider.get(),
                DoubleCheck.lazy(presenterProvider),
                parentComponent.rootComponent.executorProvider.get());
        // checkNotNull returns its argument unchanged; here it only rejects a null result from
        // provide.
        Preconditions.checkNotNull(messenger);
        return messenger;
    }

    /**
     * Assembles the filter listener set with direct calls and hands it to
     * moduleHolder.createFilterSet. Each call builds a new set and a new FilterSet.
     */
    public final FilterSet buildFilterSet() {
        // 12 is only a capacity estimate, equal to the eight add calls plus four addAll calls
        // below. The builder still grows if the added sets hold more elements.
        final SetBuilder builder = SetBuilder.newSetBuilder(12);
        builder.add(parentComponent.coreFilterListenerProvider.get());
        builder.add(parentComponent.baseFilterListenerProvider.get());
        builder.add(parentComponent.extraFilterListenerProvider.get());

        // The source filters come from the parent's filter source and a fresh background executor.
        // A null set fails checkNotNull here rather than later inside addAll.
        final Set sourceFilters = FilterSourceListeners.provide(parentComponent.filterSourceProvider.get(),
                BackgroundExecutorFactory.provide());
        Preconditions.checkNotNull(sourceFilters);
        builder.addAll(sourceFilters);

        // Read straight from componentModule's field rather than through a provider.
        final Set<ListenerEntry<FilterListener>> moduleFilters = parentComponent.componentModule.filterListeners;
        Preconditions.checkNotNull(moduleFilters);
        builder.addAll(moduleFilters);

        final Set emptyFilters = Collections.emptySet();
        Preconditions.checkNotNull(emptyFilters);
        builder.addAll(emptyFilters);

        builder.add(parentComponent.finalFilterListenerProvider.get());

        final Tracker tracker = trackerProvider.get();
        // The tracker is wrapped in a one-element set and added with addAll, matching
        // trackerFiltersProvider's place as a set binding.
        final Set trackerFilters = Collections.singleton(new ListenerEntry<>(tracker, ListenerExecutors.LISTENER_EXECUTOR));
        Preconditions.checkNotNull(trackerFilters);
        builder.addAll(trackerFilters);

        // The prompt entry is paired with CALLBACK_EXECUTOR, the tracker and context entries with
        // LISTENER_EXECUTOR, and the screen entry with a background executor, so each filter
        // carries its own executor.
        final Prompt prompt = promptProvider.get();
        final ListenerEntry promptFilter = new ListenerEntry<>(prompt, ListenerExecutors.CALLBACK_EXECUTOR);
        Preconditions.checkNotNull(promptFilter);
        builder.add(promptFilter);

        // The context filter is constructed here on every call rather than taken from
        // contextFilterProvider. Apart from the parent's context, its inputs come from the static
        // provide methods on the client info, app and display info modules.
        final Context context = parentComponent.contextProvider.get();
        final ClientInfo clientInfo = ClientInfoFactory.provide(parentComponent.rootComponent.clientInfoModule);
        final Config config = ConfigFactory.provide(appModule);
        final DisplayInfo displayInfo = DisplayInfoFactory.provide(parentComponent.displayInfoModule);
        final ListenerEntry contextFilter = new ListenerEntry<>(
                new ContextFilterListener(context, clientInfo, config, displayInfo),
                ListenerExecutors.LISTENER_EXECUTOR);
        Preconditions.checkNotNull(contextFilter);
        builder.add(contextFilter);

        // statusProvider is memoized, so every filter set built here contains the same status
        // entry.
        builder.add(statusProvider.get());

        // Pairs the memoized Screen with a background executor obtained from
        // BackgroundExecutorFactory.provide() on each call.
        final Screen screen = screenProvider.get();
        final BackgroundExecutor executor = BackgroundExecutorFactory.provide();
        final ListenerEntry screenFilter = new ListenerEntry<>(screen, executor);
        Preconditions.checkNotNull(screenFilter);
        builder.add(screenFilter);

        // SetBuilder.build yields an unmodifiable set in which entries that are equal under
        // ListenerEntry's equals collapse to one. A null FilterSet from createFilterSet throws
        // NullPointerException.
        final FilterSet filterSet = moduleHolder.createFilterSet(builder.build());
        Preconditions.checkNotNull(filterSet);
        return filterSet;
    }
}
