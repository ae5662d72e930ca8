package unnamed;

import android.view.View;

import java.util.Set;

/**
 * Wires every provider this component exposes. The constructor assigns them in dependency order:
 * each provider is built from ones assigned above it, and reading a field before its assignment
 * would pass null into that factory.
 */
public final class AppComponent extends AbstractComponent {
  public final ParentComponent parentComponent;

  public final TaskQueue taskQueue;

  public InstanceProvider<Session> sessionProvider;

  public InstanceProvider cacheProvider;

  public InstanceProvider<Dependency<Component>> componentProvider;

  public InstanceProvider<Set<Dependency<Component>>> componentSetProvider;

  public InstanceProvider<ComponentSet> settingsProvider;

  public InstanceProvider<ExecutorHolder> sharedExecutorHolder;

  public InstanceProvider<Dependency<Plugin>> pluginProvider;

  public InstanceProvider<Configuration> configurationProvider;

  public InstanceProvider<Preferences> preferencesProvider;

  public InstanceProvider<Network> networkProvider;

  public InstanceProvider<View> viewProvider;

  public InstanceProvider<Engine> engineProvider;

  public InstanceProvider<Dependency<Plugin>> enginePluginProvider;

  public InstanceProvider<Set<Dependency<Plugin>>> pluginSetProvider;

  public InstanceProvider<Pipeline> pipelineProvider;

  public InstanceProvider<Scheduler> schedulerProvider;

  public InstanceProvider<Router> routerProvider;

  public InstanceProvider<Dependency<Processor>> processorProvider;

  public InstanceProvider<Dependency<Processor>> executorProcessorProvider;

  public InstanceProvider<Dependency<Processor>> engineProcessorProvider;

  public InstanceProvider<Set<Dependency<Processor>>> processorSetProvider;

  public InstanceProvider<Registry> registryProvider;

  public InstanceProvider<Dependency<Module>> moduleProvider;

  public InstanceProvider<Dependency<Module>> executorModuleProvider;

  public InstanceProvider<Dependency<Validator>> executorValidatorProvider;

  public InstanceProvider<Options> optionsProvider;

  public InstanceProvider<Dependency<Validator>> optionsValidatorProvider;

  public InstanceProvider<Set<Dependency<Validator>>> validatorSetProvider;

  public InstanceProvider<Loader> loaderProvider;

  public InstanceProvider<Dependency<Module>> loaderModuleProvider;

  public InstanceProvider<Dependency<Module>> engineModuleProvider;

  public InstanceProvider<Set<Dependency<Module>>> moduleSetProvider;

  public InstanceProvider<Renderer> rendererProvider;

  public InstanceProvider<Formatter> formatterProvider;

  public InstanceProvider<Dependency<Filter>> filterProvider;

  public InstanceProvider<Set<Dependency<Filter>>> filterSetProvider;

  public InstanceProvider<Parser> parserProvider;

  public InstanceProvider<Dependency<Reporter>> reporterProvider;

  public InstanceProvider<Dependency<Reporter>> engineReporterProvider;

  public InstanceProvider<Set<Dependency<Reporter>>> reporterSetProvider;

  public InstanceProvider<Sender> senderProvider;

  public InstanceProvider<Writer> writerProvider;

  public InstanceProvider<Dependency<Collector>> collectorProvider;

  public InstanceProvider<Dependency<Collector>> executorCollectorProvider;

  public InstanceProvider<Set<Dependency<Collector>>> collectorSetProvider;

  public InstanceProvider<Uploader> uploaderProvider;

  public InstanceProvider<Gateway> gatewayProvider;

  public InstanceProvider<Resolver> resolverProvider;

  public InstanceProvider<Dependency<Codec.Entry>> codecEntryProvider;

  public InstanceProvider<Set<Dependency<Codec.Entry>>> codecEntrySetProvider;

  public InstanceProvider<Decoder> decoderProvider;

  public InstanceProvider<Dependency<Cleaner>> cleanerProvider;

  public InstanceProvider<Set<Dependency<Cleaner>>> cleanerSetProvider;

  public InstanceProvider<Encoder> encoderProvider;

  public InstanceProvider<Dependency<Job>> executorJobProvider;

  public InstanceProvider<Dependency<Job>> engineJobProvider;

  public InstanceProvider<Set<Dependency<Job>>> jobSetProvider;

  public InstanceProvider<Timer> timerProvider;

  public InstanceProvider<Dependency<Action>> actionProvider;

  public InstanceProvider<Set<Dependency<Action>>> actionSetProvider;

  public InstanceProvider<Batcher> batcherProvider;

  public InstanceProvider<String> stringProvider;

  public InstanceProvider<Exporter> exporterProvider;

  public InstanceProvider<Importer> importerProvider;

  public InstanceProvider<Archive> archiveProvider;

  public InstanceProvider<Compressor> compressorProvider;

  public InstanceProvider<Hasher> hasherProvider;

  public InstanceProvider<Tracker> trackerProvider;

  public InstanceProvider<Monitor> monitorProvider;

  public InstanceProvider<Throttler> throttlerProvider;

  public InstanceProvider<Limiter> limiterProvider;

  public InstanceProvider<Sampler> samplerProvider;

  public InstanceProvider<Reader> readerProvider;

  public InstanceProvider<Sink> sinkProvider;

  public InstanceProvider<Handle> handleProvider;

  public InstanceProvider<Catalog> catalogProvider;

  public InstanceProvider<Fetcher> fetcherProvider;

  public InstanceProvider<Saver> saverProvider;

  public InstanceProvider<Updater> updaterProvider;

  public InstanceProvider<Deleter> deleterProvider;

  public InstanceProvider<Sorter> sorterProvider;

  public InstanceProvider<Mapper> mapperProvider;

  public AppComponent(final ParentComponent parentComponent, final SessionModule sessionModule,
      final NetworkModule networkModule, final ConfigModule configModule,
      final AppModule appModule) {
    // Created first because componentProvider, reporterProvider and collectorProvider all take
    // this same queue.
    this.taskQueue = new TaskQueue();
    this.parentComponent = parentComponent;
    // Clocks, the executor, the task runner and the event logger come from the parent's root
    // component, not from this component.
    final RootComponent root = parentComponent.rootComponent;

    final SessionProvider session = new SessionProvider(sessionModule);
    this.sessionProvider = session;
    this.cacheProvider = ProviderUtil.wrap(new ContextBinding(parentComponent.contextProvider,
        session, root.deviceInfoProvider));
    this.componentProvider = ProviderUtil.wrap(new ComponentListProvider(this.taskQueue,
        this.cacheProvider));

    // Each set joins single providers with whole sets of providers.
    final SetProviderBuilder componentSetBuilder = SetProvider.builder(1, 2);
    // The builder arguments match the adds that follow: the first number counts the single
    // providers and the second counts the whole sets. Here that is 1 single and 2 sets. Every
    // builder below follows the same rule; for example, builder(6, 3) for reporters has six single
    // adds and three set adds. Change both numbers when adding or removing a source.
    componentSetBuilder.collectionProviders.add(parentComponent.primaryComponentSetProvider);
    componentSetBuilder.collectionProviders.add(parentComponent.secondaryComponentSetProvider);
    componentSetBuilder.individualProviders.add(this.componentProvider);
    final SetProvider componentSet = componentSetBuilder.build();
    this.componentSetProvider = componentSet;
    this.settingsProvider = ProviderUtil.wrap(new SettingsProvider(componentSet));
    // One holder is shared by the plugin, processor, module, validator, collector and job list
    // providers and by the importer, so all of them read the same holder.
    this.sharedExecutorHolder = ProviderUtil.wrap(Lifecycle.INSTANCE);
    this.pluginProvider = ProviderUtil.wrap(new ExecutorListProvider(this.sharedExecutorHolder,
        root.executorProvider));
    this.configurationProvider = new CacheModule(sessionModule);
    final PreferencesModule preferences = new PreferencesModule(sessionModule);
    this.preferencesProvider = preferences;
    this.networkProvider = ProviderUtil.wrap(new NetworkBinding(root.taskRunnerProvider,
        root.eventLoggerProvider, this.sessionProvider, preferences));
    final LoggerModule view = new LoggerModule(networkModule);
    this.viewProvider = view;
    // The engine feeds five adapters below (plugin, processor, module, reporter and job), so its
    // inputs reach every one of those sets.
    this.engineProvider = ProviderUtil.wrap(EngineFactory.create(parentComponent.appContextProvider,
        (InstanceProvider) Absents.INSTANCE, root.engineConfigProvider, this.configurationProvider,
        this.sessionProvider, parentComponent.engineStateProvider, this.networkProvider, view,
        root.systemClockProvider, parentComponent.engineOptionsProvider,
        root.engineSettingsProvider));
    this.enginePluginProvider = new PluginAdapter(this.engineProvider,
        (InstanceProvider) Absents.INSTANCE);

    final SetProviderBuilder pluginSetBuilder = SetProvider.builder(3, 2);
    pluginSetBuilder.individualProviders.add(parentComponent.sharedPluginProvider);
    pluginSetBuilder.collectionProviders.add(parentComponent.primaryPluginSetProvider);
    pluginSetBuilder.collectionProviders.add(parentComponent.secondaryPluginSetProvider);
    pluginSetBuilder.individualProviders.add(this.pluginProvider);
    pluginSetBuilder.individualProviders.add(this.enginePluginProvider);
    final SetProvider pluginSet = pluginSetBuilder.build();
    this.pluginSetProvider = pluginSet;
    // The plugin set ends up behind the pipeline, which writerProvider and then collectorProvider
    // build on, so plugins must be assembled before collectors.
    this.pipelineProvider = ProviderUtil.wrap(new PipelineFactory(pluginSet));
    // The scheduler and router must exist before the processor, module, cleaner and action
    // bindings. Each of those takes the scheduler, Absents.INSTANCE and the router, in that order.
    this.schedulerProvider = ProviderUtil.wrap(SchedulerFactory.create(
        parentComponent.appContextProvider, root.elapsedClockProvider,
        root.schedulerSettingsProvider, this.configurationProvider, this.sessionProvider,
        root.taskRunnerProvider));
    this.routerProvider = ProviderUtil.wrap(RouterFactory.create(parentComponent.appContextProvider,
        root.elapsedClockProvider, this.configurationProvider, this.sessionProvider,
        root.taskRunnerProvider, root.flagProvider, parentComponent.routerConfigProvider));
    this.processorProvider = ProviderUtil.wrap(new ProcessorBinding(this.schedulerProvider,
        (InstanceProvider) Absents.INSTANCE, this.routerProvider));
    this.executorProcessorProvider = ProviderUtil.wrap(new ProcessorListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    this.engineProcessorProvider = new ProcessorAdapter(this.engineProvider,
        (InstanceProvider) Absents.INSTANCE);

    // Five singles (two from the parent, then the scheduler/router, executor and engine
    // processors) and two parent sets.
    final SetProviderBuilder processorSetBuilder = SetProvider.builder(5, 2);
    processorSetBuilder.individualProviders.add(parentComponent.primaryProcessorProvider);
    processorSetBuilder.individualProviders.add(parentComponent.secondaryProcessorProvider);
    processorSetBuilder.collectionProviders.add(parentComponent.primaryProcessorSetProvider);
    processorSetBuilder.collectionProviders.add(parentComponent.secondaryProcessorSetProvider);
    processorSetBuilder.individualProviders.add(this.processorProvider);
    processorSetBuilder.individualProviders.add(this.executorProcessorProvider);
    processorSetBuilder.individualProviders.add(this.engineProcessorProvider);
    final SetProvider processorSet = processorSetBuilder.build();
    this.processorSetProvider = processorSet;
    this.registryProvider = ProviderUtil.wrap(new RegistryFactory(processorSet));
    this.moduleProvider = ProviderUtil.wrap(new ModuleBinding(this.schedulerProvider,
        (InstanceProvider) Absents.INSTANCE, this.routerProvider));
    this.executorModuleProvider = ProviderUtil.wrap(new ModuleListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    this.executorValidatorProvider = ProviderUtil.wrap(new ValidatorListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    // optionsProvider also goes into the catalog's factory at the end of the constructor, not only
    // into the validator set.
    this.optionsProvider = ProviderUtil.wrap(Defaults.INSTANCE);
    this.optionsValidatorProvider = new FallbackAdapter(this.optionsProvider,
        (InstanceProvider) Absents.INSTANCE);

    final SetProviderBuilder validatorSetBuilder = SetProvider.builder(2, 1);
    validatorSetBuilder.collectionProviders.add(parentComponent.validatorSetProvider);
    validatorSetBuilder.individualProviders.add(this.executorValidatorProvider);
    validatorSetBuilder.individualProviders.add(this.optionsValidatorProvider);
    final SetProvider validatorSet = validatorSetBuilder.build();
    this.validatorSetProvider = validatorSet;
    // The loader is built from the validator set and is itself a module source, so the validator
    // set must be complete before the module set.
    this.loaderProvider = ProviderUtil.wrap(new LoaderFactory(validatorSet, this.sessionProvider));
    this.loaderModuleProvider = new ModuleAdapter(this.loaderProvider,
        (InstanceProvider) Absents.INSTANCE);
    this.engineModuleProvider = new EngineModuleAdapter(this.engineProvider,
        (InstanceProvider) Absents.INSTANCE);

    // Six singles, including loaderModuleProvider and engineModuleProvider, plus two parent sets.
    final SetProviderBuilder moduleSetBuilder = SetProvider.builder(6, 2);
    moduleSetBuilder.individualProviders.add(parentComponent.primaryModuleProvider);
    moduleSetBuilder.individualProviders.add(parentComponent.secondaryModuleProvider);
    moduleSetBuilder.collectionProviders.add(parentComponent.primaryModuleSetProvider);
    moduleSetBuilder.collectionProviders.add(parentComponent.secondaryModuleSetProvider);
    moduleSetBuilder.individualProviders.add(this.moduleProvider);
    moduleSetBuilder.individualProviders.add(this.executorModuleProvider);
    moduleSetBuilder.individualProviders.add(this.loaderModuleProvider);
    moduleSetBuilder.individualProviders.add(this.engineModuleProvider);
    final SetProvider moduleSet = moduleSetBuilder.build();
    this.moduleSetProvider = moduleSet;
    this.rendererProvider = ProviderUtil.wrap(new RendererFactory(moduleSet));
    this.formatterProvider = ProviderUtil.wrap(new FormatterProvider(this.sessionProvider,
        root.eventLoggerProvider));
    this.filterProvider = new FilterAdapter(this.formatterProvider,
        (InstanceProvider) Absents.INSTANCE);

    final SetProviderBuilder filterSetBuilder = SetProvider.builder(1, 1);
    filterSetBuilder.collectionProviders.add(parentComponent.filterSetProvider);
    filterSetBuilder.individualProviders.add(this.filterProvider);
    final SetProvider filterSet = filterSetBuilder.build();
    this.filterSetProvider = filterSet;
    this.parserProvider = ProviderUtil.wrap(new ParserFactory(filterSet));
    this.reporterProvider = ProviderUtil.wrap(new ReporterProvider(this.taskQueue,
        this.cacheProvider));
    this.engineReporterProvider = new ReporterAdapter(this.engineProvider,
        (InstanceProvider) Absents.INSTANCE);

    // additionalReporterProvider is added after the three sets, but it still counts among the six
    // singles.
    final SetProviderBuilder reporterSetBuilder = SetProvider.builder(6, 3);
    reporterSetBuilder.individualProviders.add(parentComponent.primaryReporterProvider);
    reporterSetBuilder.individualProviders.add(parentComponent.secondaryReporterProvider);
    reporterSetBuilder.individualProviders.add(parentComponent.tertiaryReporterProvider);
    reporterSetBuilder.collectionProviders.add(parentComponent.primaryReporterSetProvider);
    reporterSetBuilder.collectionProviders.add(parentComponent.secondaryReporterSetProvider);
    reporterSetBuilder.collectionProviders.add(parentComponent.tertiaryReporterSetProvider);
    reporterSetBuilder.individualProviders.add(parentComponent.additionalReporterProvider);
    reporterSetBuilder.individualProviders.add(this.reporterProvider);
    reporterSetBuilder.individualProviders.add(this.engineReporterProvider);
    final SetProvider reporterSet = reporterSetBuilder.build();
    this.reporterSetProvider = reporterSet;
    this.senderProvider = ProviderUtil.wrap(new SenderFactory(reporterSet));
    this.writerProvider = ProviderUtil.wrap(new WriterProvider(this.pipelineProvider));
    // collectorProvider takes the task queue and the writer directly, without ProviderUtil.wrap.
    this.collectorProvider = new CollectorAdapter(this.taskQueue, this.writerProvider);
    this.executorCollectorProvider = ProviderUtil.wrap(new CollectorListProvider(
        this.sharedExecutorHolder, root.executorProvider));

    final SetProviderBuilder collectorSetBuilder = SetProvider.builder(2, 1);
    collectorSetBuilder.collectionProviders.add(parentComponent.collectorSetProvider);
    collectorSetBuilder.individualProviders.add(this.collectorProvider);
    collectorSetBuilder.individualProviders.add(this.executorCollectorProvider);
    final SetProvider collectorSet = collectorSetBuilder.build();
    this.collectorSetProvider = collectorSet;
    this.uploaderProvider = ProviderUtil.wrap(new UploaderFactory(collectorSet));
    // The gateway is used by the resolver, reader, handle, fetcher, saver, updater, deleter,
    // sorter and the catalog's factory, so it must come before all of them.
    final GatewayBuilder gateway = new GatewayBuilder(networkModule);
    this.gatewayProvider = gateway;
    final ResolverBuilder resolver = new ResolverBuilder(gateway);
    this.resolverProvider = resolver;
    // The codec entry takes configModule itself rather than a provider.
    this.codecEntryProvider = new CodecAdapter(configModule, resolver, root.executorProvider);

    final SetProviderBuilder codecEntrySetBuilder = SetProvider.builder(1, 1);
    codecEntrySetBuilder.collectionProviders.add(parentComponent.codecEntrySetProvider);
    codecEntrySetBuilder.individualProviders.add(this.codecEntryProvider);
    final SetProvider codecEntrySet = codecEntrySetBuilder.build();
    this.codecEntrySetProvider = codecEntrySet;
    this.decoderProvider = ProviderUtil.wrap(new DecoderFactory(codecEntrySet));
    this.cleanerProvider = ProviderUtil.wrap(new CleanerBinding(this.schedulerProvider,
        (InstanceProvider) Absents.INSTANCE, this.routerProvider));

    // The cleaner and action sets have no parent sources: builder(1, 0) with one single add.
    final SetProviderBuilder cleanerSetBuilder = SetProvider.builder(1, 0);
    cleanerSetBuilder.individualProviders.add(this.cleanerProvider);
    final SetProvider cleanerSet = cleanerSetBuilder.build();
    this.cleanerSetProvider = cleanerSet;
    this.encoderProvider = ProviderUtil.wrap(new EncoderFactory(cleanerSet));
    this.executorJobProvider = ProviderUtil.wrap(new JobListProvider(this.sharedExecutorHolder,
        root.executorProvider));
    this.engineJobProvider = new JobAdapter(this.engineProvider,
        (InstanceProvider) Absents.INSTANCE);

    final SetProviderBuilder jobSetBuilder = SetProvider.builder(2, 1);
    jobSetBuilder.collectionProviders.add(parentComponent.jobSetProvider);
    jobSetBuilder.individualProviders.add(this.executorJobProvider);
    jobSetBuilder.individualProviders.add(this.engineJobProvider);
    final SetProvider jobSet = jobSetBuilder.build();
    this.jobSetProvider = jobSet;
    // The batcher is built from this timer and the action set, so both must be assigned first.
    this.timerProvider = new TimerFactory(jobSet);
    this.actionProvider = ProviderUtil.wrap(new ActionBinding(this.schedulerProvider,
        (InstanceProvider) Absents.INSTANCE, this.routerProvider));

    final SetProviderBuilder actionSetBuilder = SetProvider.builder(1, 0);
    actionSetBuilder.individualProviders.add(this.actionProvider);
    final SetProvider actionSet = actionSetBuilder.build();
    this.actionSetProvider = actionSet;
    this.batcherProvider = ProviderUtil.wrap(new BatcherProvider(this.timerProvider, actionSet,
        (InstanceProvider) Absents.INSTANCE));
    // The string provider is shared by the exporter, fetcher, saver and updater.
    final StringModule string = new StringModule(sessionModule);
    this.stringProvider = string;
    final ExporterBuilder exporter = new ExporterBuilder(this.sessionProvider, string,
        parentComponent.featureConfigProvider);
    this.exporterProvider = exporter;
    // The importer needs the settings, sender, exporter and shared holder built above, and the
    // catalog's factory takes it.
    this.importerProvider = ContextFactory.create(this.configurationProvider, this.sessionProvider,
        this.settingsProvider, this.senderProvider, parentComponent.importerConfigProvider,
        exporter, this.sharedExecutorHolder);
    this.archiveProvider = new ArchiveBuilder(configModule);
    this.compressorProvider = new CompressorBuilder(configModule);
    final HasherBuilder hasher = new HasherBuilder(configModule);
    this.hasherProvider = hasher;
    // The tracker takes the renderer and the registry, so the module and processor sets must
    // already exist. The monitor built next wraps this tracker.
    this.trackerProvider = ProviderUtil.wrap(new TrackerFactory(this.archiveProvider,
        this.compressorProvider, hasher, this.rendererProvider, this.registryProvider,
        parentComponent.contextProvider, this.sessionProvider, root.clockProvider,
        parentComponent.timeSourceProvider));
    this.monitorProvider = new MonitorBuilder(configModule, this.trackerProvider);
    this.throttlerProvider = ProviderUtil.wrap(new ThrottlerFactory(this.sessionProvider));
    this.limiterProvider = new LimiterBuilder(configModule);
    this.samplerProvider = new SamplerBuilder(configModule);
    final ReaderBuilder reader = new ReaderBuilder(this.gatewayProvider);
    this.readerProvider = reader;
    this.sinkProvider = ProviderUtil.wrap(new SinkFactory(reader));
    // The handle needs the throttler, limiter, sampler and sink from just above. The sorter and
    // the catalog's factory both take it.
    this.handleProvider = HandleFactory.create(parentComponent.handleContextProvider,
        parentComponent.timeSourceProvider, this.throttlerProvider, this.gatewayProvider,
        this.limiterProvider, this.samplerProvider, root.executorProvider,
        (InstanceProvider) Absents.INSTANCE, this.sinkProvider);
    // The catalog depends on providers built below, so it is bound through a delegate.
    final DeferredProvider<Catalog> catalog = new DeferredProvider<>();
    this.catalogProvider = catalog;
    // The local catalog and catalogProvider are the same DeferredProvider, so passing either one
    // binds to the same delegate.
    this.fetcherProvider = ProviderUtil.wrap(new FetcherFactory(this.stringProvider, catalog,
        this.gatewayProvider));
    this.saverProvider = ProviderUtil.wrap(new SaverFactory(this.stringProvider,
        this.catalogProvider, this.gatewayProvider));
    this.updaterProvider = ProviderUtil.wrap(new UpdaterFactory(this.stringProvider,
        this.catalogProvider, this.gatewayProvider));
    this.deleterProvider = ProviderUtil.wrap(new DeleterFactory(this.catalogProvider,
        this.gatewayProvider));
    this.sorterProvider = ProviderUtil.wrap(new SorterFactory(parentComponent.appContextProvider,
        this.gatewayProvider, this.handleProvider, this.catalogProvider));
    final Strategy mapper = new Strategy(networkModule, parentComponent.appContextProvider,
        parentComponent.timeSourceProvider);
    this.mapperProvider = mapper;
    // This closes the cycle. The catalog's own factory takes the fetcher, saver, updater, deleter
    // and sorter, and each of those holds the deferred catalog. The delegate can only be set once
    // all of them exist.
    DeferredProvider.setDelegate(this.catalogProvider,
        ProviderUtil.wrap(MapperFactory.create(this.importerProvider, root.executorProvider,
            this.gatewayProvider, this.monitorProvider, this.handleProvider,
            this.throttlerProvider, parentComponent.mapperConfigProvider, this.fetcherProvider,
            this.saverProvider, this.updaterProvider, this.deleterProvider, this.sorterProvider,
            mapper, root.systemClockProvider, root.clockProvider,
            parentComponent.appContextProvider, this.sinkProvider, this.optionsProvider,
            root.rootStateProvider)));
  }

  @Override
  public final ComponentSet getSettings() {
    // The settings come from the component set: the parent's two sets plus componentProvider.
    return this.settingsProvider.get();
  }

  @Override
  public final Renderer getRequestHandler() {
    return this.rendererProvider.get();
  }

  @Override
  public final Report createReport() {
    // Each call builds a new Report from nine dependencies in a fixed order. createReportAlt
    // passes the same nine in the same order, so change both together.
    return new Report(this.registryProvider.get(),
        this.rendererProvider.get(),
        this.pipelineProvider.get(),
        this.senderProvider.get(),
        this.parentComponent.recycleProvider.get(),
        this.uploaderProvider.get(),
        this.decoderProvider.get(),
        this.encoderProvider.get(),
        this.batcherProvider.get());
  }

  @Override
  public final ReportAlt createReportAlt() {
    return new ReportAlt(this.registryProvider.get(),
        this.rendererProvider.get(),
        this.pipelineProvider.get(),
        this.senderProvider.get(),
        this.parentComponent.recycleProvider.get(),
        this.uploaderProvider.get(),
        this.decoderProvider.get(),
        this.encoderProvider.get(),
        this.batcherProvider.get());
  }

  @Override
  public final Catalog getStorage() {
    // The delegate is bound before the constructor returns, so this always reads a fully bound
    // catalog provider.
    return this.catalogProvider.get();
  }
}
