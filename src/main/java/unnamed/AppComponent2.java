package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires this component's graph. Every provider field is assigned once in the constructor, and
 * later lines read those fields back. A provider therefore has to be assigned above any factory
 * that receives it.
 */
public final class AppComponent2 extends AbstractSubcomponent {

    public final ParentComponent parentComponent;
    /**
     * Field initializers run before the constructor body, so this and taskQueue already exist when
     * loaderProvider, statusProvider, mergeProvider and pageTaskProvider are built.
     */
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    public final TaskQueue taskQueue = new TaskQueue();
    public final ModuleHolder moduleHolder;
    public final AppModule appModule;
    public final BridgeHelper bridgeHelper;
    public final CacheHelper cacheHelper;
    /**
     * Some providers below are wrapped with ms3.a and others are stored bare. Keep each one's form
     * as it is when moving a binding, because the accessors further down read several of them
     * directly.
     */
    public vs3<Config> configProvider;
    public vs3 contextListenerProvider;
    public vs3<ListenerEntry<FeatureListener>> loaderProvider;
    public vs3<TimeConfig> timeConfigProvider;
    public vs3<JSONObject> jsonProvider;
    public vs3<NetworkClient> networkProvider;
    public vs3<NetworkMonitor> networkMonitorProvider;
    public vs3<CacheRequest> cacheRequestProvider;
    public vs3<SyncManager> syncProvider;
    public vs3<Set<ListenerEntry<FeatureListener>>> syncFeatureListenersProvider;
    public vs3<RequestTracker> httpSpyProvider;
    public vs3<Request> requestProvider;
    public vs3<ListenerEntry<FeatureListener>> pageTaskProvider;
    public vs3<Set<ListenerEntry<FeatureListener>>> taskBuilderProvider;
    public vs3<FeatureListenerSet> featureProvider;
    public vs3<ThreadPolicy> threadPolicyProvider;
    public vs3<ListenerEntry<DataListener>> dispatcherProvider;
    public vs3<Resolver> resolverProvider;
    public vs3<EventHandler> handlerProvider;
    public vs3<HandlerConfig> handlerConfigProvider;
    public vs3<View> viewProvider;
    public vs3<Screen> screenProvider;
    public vs3<ListenerEntry<DataListener>> eventProvider;
    public vs3<Set<ListenerEntry<DataListener>>> dataListenersProvider;
    public vs3<DataListenerSet> dataProvider;
    public vs3<Analytics> analyticsProvider;
    public vs3<RequestAdapter> adapterProvider;
    public vs3<ListenerEntry<SessionListener>> sessionProvider;
    public vs3<ListenerEntry<SessionListener>> pingProvider;
    public vs3<ListenerEntry<SessionListener>> bannerProvider;
    public vs3<Set<ListenerEntry<SessionListener>>> sessionListenersProvider;
    public vs3<SessionManager> sessionManagerProvider;
    public vs3<Prompt> promptProvider;
    public vs3<ListenerEntry<NotifierListener>> dialogProvider;
    public vs3<ListenerEntry<NotifierListener>> overlayProvider;
    public vs3<ListenerEntry<NotifierListener>> toastProvider;
    public vs3<ListenerEntry<ScriptListener>> uploadProvider;
    public vs3<Set<ListenerEntry<ScriptListener>>> scriptListenersProvider;
    public vs3<ScriptRunner> scriptProvider;
    public vs3<ListenerEntry<NotifierListener>> exitProvider;
    public vs3<ListenerEntry<NotifierListener>> rewardProvider;
    public vs3<Set<ListenerEntry<NotifierListener>>> rewardSinkProvider;
    public vs3<Set<ListenerEntry<NotifierListener>>> notifierListenersProvider;
    public vs3<Notifier> notifierProvider;
    public vs3<PushHandler> pushProvider;
    public vs3<ListenerEntry<BackendListener>> pushListenerProvider;
    public vs3<Set<ListenerEntry<BackendListener>>> backendListenersProvider;
    public vs3<Backend> backendProvider;
    public vs3<ListenerEntry<CheckerListener>> flushProvider;
    public vs3<ListenerEntry<CheckerListener>> stopProvider;
    public vs3<Set<ListenerEntry<CheckerListener>>> checkerListenersProvider;
    public vs3<Checker> checkerProvider;
    public vs3<Tracker> trackerProvider;
    public vs3<ListenerEntry<FilterListener>> statusProvider;
    public vs3<StateHolder> stateProvider;
    public vs3<ListenerEntry<SettingsListener>> mergeProvider;
    public vs3<ListenerEntry<SettingsListener>> settingsListenerProvider;
    public vs3<Set<ListenerEntry<SettingsListener>>> settingsListenersProvider;
    public vs3<Settings> settingsProvider;
    public vs3<Set<ListenerEntry<FileEvents.Listener>>> fileListenersProvider;
    public vs3<FileManager> fileProvider;
    public vs3<ListenerEntry<BundleListener>> bundleListenerProvider;
    public vs3<Set<ListenerEntry<BundleListener>>> bundleListenersProvider;
    public vs3<BundleManager> bundleProvider;
    public vs3<ListenerEntry<WriteListener>> asyncWriteListenerProvider;
    public vs3<ListenerEntry<WriteListener>> screenWriteListenerProvider;
    public vs3<Set<ListenerEntry<WriteListener>>> writeListenersProvider;
    public vs3<RecordWriter> writerProvider;
    public vs3<ListenerEntry<CursorListener>> cursorListenerProvider;
    public vs3<Set<ListenerEntry<CursorListener>>> cursorListenersProvider;
    public vs3<CursorManager> cursorProvider;
    public vs3<Set<ListenerEntry<FilterListener>>> trackerFiltersProvider;
    public vs3<ListenerEntry<FilterListener>> promptFilterProvider;
    public vs3<ListenerEntry<FilterListener>> contextFilterProvider;
    public vs3<ListenerEntry<FilterListener>> screenFilterProvider;
    public vs3<Set<ListenerEntry<FilterListener>>> filterListenersProvider;
    public vs3<FilterSet> filterSetProvider;
    public vs3<String> moduleStringProvider;
    public vs3<RequestUtils> factoryUtilsProvider;
    public vs3<Stage> stageProvider;
    public vs3<Host> hostProvider;
    public vs3<AdapterInterface> adapterInterfaceProvider;
    public vs3<Presenter> presenterProvider;
    public vs3 messengerImplProvider;
    public vs3<Messenger> messengerProvider;
    public vs3<Set<ListenerEntry<ReadListener>>> trackerReadListenersProvider;
    public vs3<ImagePicker> imagePickerProvider;
    public vs3<PickerAdapter> pickerProvider;
    public vs3<ListenerEntry<ReadListener>> pickerReadListenerProvider;
    public vs3<Set<ListenerEntry<ReadListener>>> syncReadListenersProvider;
    public vs3<Set<ListenerEntry<ReadListener>>> readListenersProvider;
    public vs3<RecordReader> readerProvider;
    public vs3<CacheStore> cacheProvider;
    public vs3<Bridge> bridgeProvider;
    public vs3<ListenerEntry<ImportListener>> factoryFile;
    public vs3<Set<ListenerEntry<ImportListener>>> importListenersProvider;
    public vs3<Importer> importerProvider;
    public vs3<Exporter> exporterProvider;

    public AppComponent2(final ParentComponent parentComponent,
                         final AppModule appModule,
                         final ModuleHolder moduleHolder,
                         final BridgeModule bridgeModule) {

        this.parentComponent = parentComponent;
        this.moduleHolder = moduleHolder;
        this.appModule = appModule;

        bridgeHelper = new BridgeHelper();
        cacheHelper = new CacheHelper();

        // Kept as a typed local as well as in configProvider, because ContextListenerFactory on
        // the next statement takes the factory itself.
        final ConfigFactory configFactory = new ConfigFactory(appModule);
        configProvider = configFactory;

        // This reads parentComponent fields at construction time, so the parent component has to
        // be fully built before this constructor runs.
        contextListenerProvider = ms3.a(new ContextListenerFactory(parentComponent.contextProvider,
                configFactory,
                parentComponent.rootComponent.deviceSpecsProvider));

        loaderProvider = ms3.a(new LoaderFactory(lifecycleHelper, contextListenerProvider));

        timeConfigProvider = ms3.a(new TimeConfigFactory(parentComponent.rootComponent.timeSourceProvider));

        jsonProvider = ms3.a(new JsonConfigFactory(configProvider));

        networkProvider = ms3.a(new NetworkClientFactory(configProvider,
                parentComponent.rootComponent.clientInfoProvider,
                jsonProvider,
                StaticFactoryHolder.INSTANCE));

        networkMonitorProvider = ms3.a(new NetworkMonitorFactory(parentComponent.applicationContextProvider,
                networkProvider));

        // Needs networkProvider and timeConfigProvider, so it has to stay below both of them.
        cacheRequestProvider = ms3.a(new CacheRequestFactory(networkProvider,
                timeConfigProvider,
                (vs3) LightExecutorFactoryHolder.INSTANCE));

        // Depends on networkMonitorProvider and cacheRequestProvider. syncProvider is then shared
        // by the feature, reward-sink and read-listener sets and by the exporter.
        syncProvider = ms3.a(
                SyncManagerFactory.create(
                        timeConfigProvider,
                        networkMonitorProvider,
                        parentComponent.rootComponent.executorProvider,
                        cacheRequestProvider,
                        parentComponent.rootComponent.syncSettingsProvider));

        syncFeatureListenersProvider = ms3.a(new SyncFeatureListenersFactory(syncProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // requestTrackerFactory feeds requestProvider directly and, through httpSpyProvider, the
        // prompt and messenger factories.
        final RequestTrackerFactory requestTrackerFactory = new RequestTrackerFactory(moduleHolder);
        httpSpyProvider = requestTrackerFactory;

        final RequestFactory requestFactory = new RequestFactory(requestTrackerFactory);
        requestProvider = requestFactory;

        pageTaskProvider = new PageTaskFactory(taskQueue, requestFactory);

        // Set bindings: single providers go into list a, providers of whole sets into list b.
        final us3 featureBuilder = ss3.a(2, 3);
        featureBuilder.b.add(parentComponent.baseFeatureListenersProvider);
        featureBuilder.b.add(parentComponent.extraFeatureListenersProvider);
        featureBuilder.a.add(loaderProvider);
        featureBuilder.b.add(syncFeatureListenersProvider);
        featureBuilder.a.add(pageTaskProvider);
        final ss3 featureListeners = featureBuilder.a();
        taskBuilderProvider = featureListeners;

        // Built from the finished set, so every add to featureBuilder has to happen before this
        // line.
        featureProvider = ms3.a(new FeatureListenerSetFactory(featureListeners));

        threadPolicyProvider = ms3.a(ThreadPolicyFactory.INSTANCE);

        dispatcherProvider = ms3.a(new DispatcherListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        resolverProvider = new ResolverFactory(appModule);

        final EventHandlerFactory eventHandlerFactory = new EventHandlerFactory(appModule);
        handlerProvider = eventHandlerFactory;

        handlerConfigProvider = ms3.a(new HandlerConfigFactory(parentComponent.rootComponent.appSettingsProvider,
                parentComponent.rootComponent.deviceInfoProvider,
                configProvider,
                eventHandlerFactory));

        // Stored both as viewProvider and passed to ScreenFactory. The same factory instance
        // serves both.
        final ContainerViewFactory containerViewFactory = new ContainerViewFactory(moduleHolder);
        viewProvider = containerViewFactory;

        // screenProvider is used by the event, banner, reward, screen-write and screen-filter
        // listeners, so it has to be assigned before all of them.
        screenProvider = ms3.a(ScreenFactory.create(
                parentComponent.applicationContextProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                parentComponent.rootComponent.screenConfigProvider,
                resolverProvider,
                configProvider,
                parentComponent.screenOptionsProvider,
                handlerConfigProvider,
                containerViewFactory,
                parentComponent.rootComponent.flagsProvider,
                parentComponent.screenStateProvider,
                parentComponent.rootComponent.screenMetricsProvider));

        eventProvider = new EventListenerFactory(screenProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        // Three single providers and three... no: three single providers and two sets, matching
        // the adds that follow.
        final us3 dataBuilder = ss3.a(3, 2);
        dataBuilder.a.add(parentComponent.baseDataListenerProvider);
        dataBuilder.b.add(parentComponent.baseDataListenersProvider);
        dataBuilder.b.add(parentComponent.extraDataListenersProvider);
        dataBuilder.a.add(dispatcherProvider);
        dataBuilder.a.add(eventProvider);
        final ss3 dataListeners = dataBuilder.a();
        dataListenersProvider = dataListeners;

        dataProvider = ms3.a(new DataListenerSetFactory(dataListeners));

        analyticsProvider = ms3.a(
                AnalyticsFactory.create(parentComponent.applicationContextProvider,
                        parentComponent.rootComponent.requestConfigProvider,
                        parentComponent.rootComponent.analyticsConfigProvider,
                        resolverProvider,
                        configProvider,
                        parentComponent.rootComponent.appSettingsProvider));

        adapterProvider = ms3.a(RequestAdapterFactory.create(
                parentComponent.applicationContextProvider,
                parentComponent.rootComponent.requestConfigProvider,
                resolverProvider,
                configProvider,
                parentComponent.rootComponent.appSettingsProvider,
                parentComponent.rootComponent.eventLogProvider,
                parentComponent.adapterOptionsProvider));

        sessionProvider = ms3.a(new SessionListenerFactory(analyticsProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        pingProvider = ms3.a(new PingListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        bannerProvider = new BannerListenerFactory(screenProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        // Five single providers and two sets. The parent's two single entries come before this
        // component's own three.
        final us3 sessionBuilder = ss3.a(5, 2);
        sessionBuilder.a.add(parentComponent.baseSessionListenerProvider);
        sessionBuilder.a.add(parentComponent.extraSessionListenerProvider);
        sessionBuilder.b.add(parentComponent.baseSessionListenersProvider);
        sessionBuilder.b.add(parentComponent.extraSessionListenersProvider);
        sessionBuilder.a.add(sessionProvider);
        sessionBuilder.a.add(pingProvider);
        sessionBuilder.a.add(bannerProvider);
        final ss3 sessionListeners = sessionBuilder.a();
        sessionListenersProvider = sessionListeners;

        sessionManagerProvider = ms3.a(new SessionManagerFactory(sessionListeners));

        promptProvider = ms3.a(new PromptFactory(parentComponent.applicationContextProvider,
                httpSpyProvider,
                configProvider,
                parentComponent.rootComponent.clientInfoProvider));

        dialogProvider = new DialogListenerFactory(moduleHolder, promptProvider);

        overlayProvider = ms3.a(new OverlayListenerFactory(analyticsProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        toastProvider = ms3.a(new ToastListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        uploadProvider = ms3.a(new UploadListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        // One set from the parent and one local single provider. The same shape is used for
        // backend and import listeners.
        final us3 scriptBuilder = ss3.a(1, 1);
        scriptBuilder.b.add(parentComponent.scriptListenersProvider);
        scriptBuilder.a.add(uploadProvider);
        final ss3 scriptListeners = scriptBuilder.a();
        scriptListenersProvider = scriptListeners;

        // ScriptRunnerFactory needs the finished script set. exitProvider and stopProvider in turn
        // need scriptProvider, so this line has to stay above both.
        scriptProvider = ms3.a(new ScriptRunnerFactory(scriptListeners, configProvider));

        exitProvider = new ExitListenerFactory(scriptProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        rewardProvider = new RewardListenerFactory(screenProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        rewardSinkProvider = ms3.a(new RewardSinkFactory(syncProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // Seven single providers and three sets. rewardSinkProvider counts as a set because it
        // goes into b.
        final us3 notifierBuilder = ss3.a(7, 3);
        notifierBuilder.a.add(parentComponent.baseNotifierListenerProvider);
        notifierBuilder.a.add(parentComponent.extraNotifierListenerProvider);
        notifierBuilder.b.add(parentComponent.baseNotifierListenersProvider);
        notifierBuilder.b.add(parentComponent.extraNotifierListenersProvider);
        notifierBuilder.a.add(dialogProvider);
        notifierBuilder.a.add(overlayProvider);
        notifierBuilder.a.add(toastProvider);
        notifierBuilder.a.add(exitProvider);
        notifierBuilder.a.add(rewardProvider);
        notifierBuilder.b.add(rewardSinkProvider);
        final ss3 notifierListeners = notifierBuilder.a();
        notifierListenersProvider = notifierListeners;

        // trackerProvider takes notifierProvider, so the notifier set has to be complete before
        // the tracker is built.
        notifierProvider = ms3.a(new NotifierFactory(notifierListeners));

        pushProvider = ms3.a(new PushHandlerFactory(configProvider,
                parentComponent.rootComponent.deviceInfoProvider));

        pushListenerProvider = new PushListenerFactory(pushProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        final us3 backendBuilder = ss3.a(1, 1);
        backendBuilder.b.add(parentComponent.backendListenersProvider);
        backendBuilder.a.add(pushListenerProvider);
        final ss3 backendListeners = backendBuilder.a();
        backendListenersProvider = backendListeners;

        backendProvider = ms3.a(new BackendFactory(backendListeners));

        flushProvider = ms3.a(new FlushListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        stopProvider = new StopListenerFactory(scriptProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        final us3 checkerBuilder = ss3.a(2, 1);
        checkerBuilder.b.add(parentComponent.checkerListenersProvider);
        checkerBuilder.a.add(flushProvider);
        checkerBuilder.a.add(stopProvider);
        final ss3 checkerListeners = checkerBuilder.a();
        checkerListenersProvider = checkerListeners;

        // Needs flushProvider and stopProvider already in checkerListeners. trackerProvider below
        // reads checkerProvider.
        checkerProvider = ms3.a(new CheckerFactory(checkerListeners));

        trackerProvider = ms3.a(new TrackerFactory(configProvider,
                notifierProvider,
                checkerProvider));

        statusProvider = ms3.a(new StatusListenerFactory(lifecycleHelper, contextListenerProvider));

        // stateProvider depends on dataProvider, so the data set has to be finished first.
        // mergeProvider on the next statement reads this provider.
        stateProvider = ms3.a(new StateFactory(dataProvider));

        mergeProvider = new MergeListenerFactory(lifecycleHelper, stateProvider);

        settingsListenerProvider = ms3.a(new SettingsListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        final us3 settingsBuilder = ss3.a(2, 1);
        settingsBuilder.b.add(parentComponent.settingsListenersProvider);
        settingsBuilder.a.add(mergeProvider);
        settingsBuilder.a.add(settingsListenerProvider);
        final ss3 settingsListeners = settingsBuilder.a();
        settingsListenersProvider = settingsListeners;

        settingsProvider = ms3.a(new SettingsFactory(settingsListeners));

        // No single providers here, only the parent's set, so the first argument is zero.
        final us3 fileBuilder = ss3.a(0, 1);
        fileBuilder.b.add(parentComponent.fileListenersProvider);
        final ss3 fileListeners = fileBuilder.a();
        fileListenersProvider = fileListeners;

        fileProvider = ms3.a(new FileManagerFactory(fileListeners));

        bundleListenerProvider = ms3.a(new BundleListenerFactory(analyticsProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        // Only a single provider and no set, so the second argument is zero. The cursor builder
        // below has the same shape.
        final us3 bundleBuilder = ss3.a(1, 0);
        bundleBuilder.a.add(bundleListenerProvider);
        final ss3 bundleListeners = bundleBuilder.a();
        bundleListenersProvider = bundleListeners;

        bundleProvider = ms3.a(new BundleManagerFactory(bundleListeners));

        asyncWriteListenerProvider = ms3.a(new AsyncWriteListenerFactory(threadPolicyProvider,
                parentComponent.rootComponent.executorProvider));

        screenWriteListenerProvider = new ScreenWriteListenerFactory(screenProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        final us3 writeBuilder = ss3.a(2, 1);
        writeBuilder.b.add(parentComponent.writeListenersProvider);
        writeBuilder.a.add(asyncWriteListenerProvider);
        writeBuilder.a.add(screenWriteListenerProvider);
        final ss3 writeListeners = writeBuilder.a();
        writeListenersProvider = writeListeners;

        // Stored bare rather than through ms3.a. cursorProvider receives this same instance.
        writerProvider = new RecordWriterFactory(writeListeners);

        cursorListenerProvider = ms3.a(new CursorListenerFactory(analyticsProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                adapterProvider));

        final us3 cursorBuilder = ss3.a(1, 0);
        cursorBuilder.a.add(cursorListenerProvider);
        final ss3 cursorListeners = cursorBuilder.a();
        cursorListenersProvider = cursorListeners;

        cursorProvider = ms3.a(new CursorManagerFactory(writerProvider,
                cursorListeners,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE));

        trackerFiltersProvider = new TrackerFilterSetFactory(moduleHolder, trackerProvider);

        promptFilterProvider = new PromptFilterFactory(moduleHolder, promptProvider);

        contextFilterProvider = new ContextFilterFactory(moduleHolder,
                parentComponent.contextProvider,
                parentComponent.rootComponent.clientInfoProvider,
                configProvider,
                parentComponent.displayInfoProvider);

        screenFilterProvider = new ScreenFilterFactory(screenProvider, (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        // Eight single providers and four sets: 8 + 4 = 12 entries. buildFilterSet repeats this
        // order and sizes its builder with that 12.
        final us3 filterBuilder = ss3.a(8, 4);
        filterBuilder.a.add(parentComponent.coreFilterListenerProvider);
        filterBuilder.a.add(parentComponent.baseFilterListenerProvider);
        filterBuilder.a.add(parentComponent.extraFilterListenerProvider);
        filterBuilder.b.add(parentComponent.coreFilterListenersProvider);
        filterBuilder.b.add(parentComponent.baseFilterListenersProvider);
        filterBuilder.b.add(parentComponent.extraFilterListenersProvider);
        filterBuilder.a.add(parentComponent.finalFilterListenerProvider);
        filterBuilder.b.add(trackerFiltersProvider);
        filterBuilder.a.add(promptFilterProvider);
        filterBuilder.a.add(contextFilterProvider);
        filterBuilder.a.add(statusProvider);
        filterBuilder.a.add(screenFilterProvider);
        final ss3 filterListeners = filterBuilder.a();
        filterListenersProvider = filterListeners;

        // This set is only wired here. buildFilterSet assembles its own list instead of reading
        // filterSetProvider.
        filterSetProvider = new FilterSetFactory(moduleHolder, filterListeners);

        final ModuleStringFactory moduleStringFactory = new ModuleStringFactory(appModule);
        moduleStringProvider = moduleStringFactory;

        final RequestUtilsFactory requestUtilsFactory = new RequestUtilsFactory(configProvider,
                moduleStringFactory,
                parentComponent.signalSourceProvider);
        factoryUtilsProvider = requestUtilsFactory;

        // Needs featureProvider, filterSetProvider and requestUtilsFactory. It has to stay below
        // all three and above MessengerImplFactory.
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
        final js3<Presenter> presenterDelegate = new js3<>();
        presenterProvider = presenterDelegate;

        // MessengerImplFactory receives presenterDelegate before the delegate has a target. This
        // is how Presenter, Messenger and MessengerImpl can depend on each other in a cycle.
        final MessengerImplFactory messengerImplFactory = new MessengerImplFactory(stageProvider,
                parentComponent.contextProvider,
                hostProvider,
                viewProvider,
                httpSpyProvider,
                adapterInterfaceProvider,
                parentComponent.uiConfigProvider,
                backendProvider,
                presenterDelegate,
                parentComponent.rootComponent.executorProvider);
        messengerImplProvider = messengerImplFactory;

        final MessengerFactory messengerFactory = new MessengerFactory(moduleHolder, messengerImplFactory);
        messengerProvider = messengerFactory;

        // Closes the cycle by pointing the delegate at PresenterFactory. This has to stay after
        // messengerFactory exists, because PresenterFactory takes it as an argument.
        js3.a(presenterProvider, new PresenterFactory(parentComponent.contextProvider,
                parentComponent.presenterOptionsProvider,
                parentComponent.displayInfoProvider,
                messengerFactory));

        trackerReadListenersProvider = new TrackerReadListenerSetFactory(moduleHolder, trackerProvider);

        final ImagePickerFactory imagePickerFactory = new ImagePickerFactory(moduleHolder,
                parentComponent.applicationContextProvider,
                parentComponent.displayInfoProvider);
        imagePickerProvider = imagePickerFactory;

        pickerProvider = ms3.a(new PickerAdapterFactory(imagePickerFactory));

        pickerReadListenerProvider = new PickerReadListenerFactory(moduleHolder,
                pickerProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE);

        syncReadListenersProvider = ms3.a(new SyncReadListenerSetFactory(syncProvider,
                (vs3) BackgroundExecutorFactoryHolder.INSTANCE,
                jsonProvider));

        // One single provider and three sets. The picker entry sits between the tracker set and
        // the sync set.
        final us3 readBuilder = ss3.a(1, 3);
        readBuilder.b.add(parentComponent.readListenersProvider);
        readBuilder.b.add(trackerReadListenersProvider);
        readBuilder.a.add(pickerReadListenerProvider);
        readBuilder.b.add(syncReadListenersProvider);
        final ss3 readListeners = readBuilder.a();
        readListenersProvider = readListeners;

        readerProvider = ms3.a(new RecordReaderFactory(parentComponent.contextProvider, readListeners, configProvider));

        cacheProvider = ms3.a(CacheStoreFactory.create(cacheHelper,
                parentComponent.contextProvider,
                parentComponent.rootComponent.clientInfoProvider,
                configProvider,
                parentComponent.rootComponent.cacheConfigProvider));

        // bridgeProvider needs cacheProvider, so the cache store has to be built first.
        bridgeProvider = ms3.a(new BridgeFactory(bridgeHelper, parentComponent.contextProvider, cacheProvider));

        factoryFile = new ImportListenerFactory(moduleHolder, parentComponent.importSourceProvider);

        final us3 importBuilder = ss3.a(1, 1);
        importBuilder.b.add(parentComponent.importListenersProvider);
        importBuilder.a.add(factoryFile);
        final ss3 importListeners = importBuilder.a();
        importListenersProvider = importListeners;

        importerProvider = ms3.a(new ImporterFactory(importListeners));

        // Built last because it reads seventeen providers, several of them assembled only near the
        // end of this constructor: readerProvider, bridgeProvider, cacheProvider and
        // importerProvider.
        exporterProvider = ms3.a(ExporterFactory.create(sessionManagerProvider,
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

    @Override
    public final FeatureListenerSet getPrimaryBinding() {
        return featureProvider.get();
    }

    @Override
    public final Notifier getDispatcher() {
        return notifierProvider.get();
    }

    /**
     * createSession and createPendingSession take the same nine arguments in the same order.
     * Change both together.
     */
    @Override
    public final Session createSession() {
        // buildFilterSet runs again on every call, so each session gets a filter set assembled at
        // that moment, not the one held by filterSetProvider.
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

    @Override
    public final Messenger buildMessenger() {
        // Builds a new Stage on each call from the modules directly rather than through
        // stageProvider. The filter set comes from buildFilterSet as well.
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

        // host, view and adapterInterface each go through Checks.checkNotNull before use.
        // requestTracker is passed to the messenger as it is, without that check.
        final Context context = parentComponent.contextProvider.get();
        final Host host = moduleHolder.host;
        Checks.checkNotNull(host);
        final View view = moduleHolder.view;
        Checks.checkNotNull(view);
        final RequestTracker requestTracker = moduleHolder.requestTracker;
        final AdapterInterface adapterInterface = moduleHolder.adapterInterface;
        Checks.checkNotNull(adapterInterface);

        final MessengerImpl messenger = MessengerImplFactory.provide(stage,
                context,
                host,
                view,
                requestTracker,
                adapterInterface,
                UiConfigFactory.provide(parentComponent.uiConfigModule),
                backendProvider.get(),
                ms3.b(presenterProvider),
                parentComponent.rootComponent.executorProvider.get());
        Checks.checkNotNull(messenger);
        return messenger;
    }

    /**
     * Assembles the same list as filterBuilder in the constructor and in the same order. Keep the
     * two in step when a filter is added.
     */
    public final FilterSet buildFilterSet() {
        final ModuleHolder moduleHolder = this.moduleHolder;
        // 12 is eight single entries (core, base, extra, final, prompt, context, status, screen)
        // plus four sets (source, module, empty, tracker).
        final cb3 builder = za3.x(12);
        builder.a(parentComponent.coreFilterListenerProvider.get());
        builder.a(parentComponent.baseFilterListenerProvider.get());
        builder.a(parentComponent.extraFilterListenerProvider.get());

        // Takes the position of the first set in filterBuilder. It is made on each call from the
        // parent's filter source and a background executor.
        final Set sourceFilters = FilterSourceListeners.provide((FilterSource) parentComponent.filterSourceProvider.get(),
                BackgroundExecutorFactory.provide());
        Checks.checkNotNull(sourceFilters);
        builder.b(sourceFilters);

        final Set<ListenerEntry<FilterListener>> moduleFilters = parentComponent.componentModule.filterListeners;
        Checks.checkNotNull(moduleFilters);
        builder.b(moduleFilters);

        // An empty set adds no listeners. It keeps the third set position so the order still lines
        // up with filterBuilder.
        final Set emptyFilters = Collections.emptySet();
        Checks.checkNotNull(emptyFilters);
        builder.b(emptyFilters);

        // The parent's final single entry comes after the three sets and before this component's
        // own entries, as in the constructor.
        builder.a(parentComponent.finalFilterListenerProvider.get());

        final Tracker tracker = trackerProvider.get();
        // The tracker is wrapped in a one-element set and added to the b list, matching
        // trackerFiltersProvider's place as a set binding.
        final Set trackerFilters = Collections.singleton(new ListenerEntry<>(tracker, ListenerExecutors.LISTENER_EXECUTOR));
        Checks.checkNotNull(trackerFilters);
        builder.b(trackerFilters);

        final Prompt prompt = promptProvider.get();
        // Unlike the tracker and context entries, the prompt runs on the callback executor.
        final ListenerEntry promptFilter = new ListenerEntry<>(prompt, ListenerExecutors.CALLBACK_EXECUTOR);
        Checks.checkNotNull(promptFilter);
        builder.a(promptFilter);

        final Context context = parentComponent.contextProvider.get();
        final ClientInfo clientInfo = ClientInfoFactory.provide(parentComponent.rootComponent.clientInfoModule);
        final Config config = ConfigFactory.provide(appModule);
        final DisplayInfo displayInfo = DisplayInfoFactory.provide(parentComponent.displayInfoModule);
        // A new ContextFilterListener is made on each call from the current context, client info,
        // config and display info.
        final ListenerEntry contextFilter = new ListenerEntry<>(
                new ContextFilterListener(context, clientInfo, config, displayInfo),
                ListenerExecutors.LISTENER_EXECUTOR);
        Checks.checkNotNull(contextFilter);
        builder.a(contextFilter);

        builder.a(statusProvider.get());

        final Screen screen = screenProvider.get();
        final BackgroundExecutor executor = BackgroundExecutorFactory.provide();
        // The screen entry uses a background executor obtained here, matching the background
        // executor given to ScreenFilterFactory.
        final ListenerEntry screenFilter = new ListenerEntry<>(screen, executor);
        Checks.checkNotNull(screenFilter);
        builder.a(screenFilter);

        // moduleHolder supplies the FilterSet, so the list's order is the order it receives.
        final FilterSet filterSet = moduleHolder.createFilterSet(builder.e());
        Checks.checkNotNull(filterSet);
        return filterSet;
    }
}
