/*
 * Builds the provider graph for one child scope from the bindings of a parent component, the
 * parent's root component and its own modules. The constructor creates every provider in
 * dependency order, so each field is assigned before a later factory captures it. Most singletons
 * are wrapped in DoubleCheck.provider, which computes the value on the first get and returns that
 * same instance afterwards. Multibound sets are assembled with SetFactory from parent and local
 * contributions and handed to a factory that consumes the whole set. The catalog closes a cycle
 * through a DelegateFactory that is filled in last, and the getters and report builders pull from
 * these providers.
 */
package unnamed;

import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class AppComponent extends AbstractComponent {
  /**
   * Kept after construction because both report builders read recycleProvider from the parent at
   * call time rather than capturing it in the constructor.
   */
  public final ParentComponent parentComponent;

  public final TaskQueue taskQueue;

  public Provider<Session> sessionProvider;

  /**
   * Declared with a raw Provider type; it is memoized, so the component list provider and the
   * reporter provider receive the same cached value.
   */
  public Provider cacheProvider;

  public Provider<Dependency<Component>> componentProvider;

  public Provider<Set<Dependency<Component>>> componentSetProvider;

  public Provider<ComponentSet> settingsProvider;

  public Provider<ExecutorHolder> sharedExecutorHolder;

  public Provider<Dependency<Plugin>> pluginProvider;

  public Provider<Configuration> configurationProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Network> networkProvider;

  public Provider<View> viewProvider;

  public Provider<Engine> engineProvider;

  public Provider<Dependency<Plugin>> enginePluginProvider;

  public Provider<Set<Dependency<Plugin>>> pluginSetProvider;

  public Provider<Pipeline> pipelineProvider;

  public Provider<Scheduler> schedulerProvider;

  public Provider<Router> routerProvider;

  public Provider<Dependency<Processor>> processorProvider;

  public Provider<Dependency<Processor>> executorProcessorProvider;

  public Provider<Dependency<Processor>> engineProcessorProvider;

  public Provider<Set<Dependency<Processor>>> processorSetProvider;

  public Provider<Registry> registryProvider;

  public Provider<Dependency<Module>> moduleProvider;

  public Provider<Dependency<Module>> executorModuleProvider;

  public Provider<Dependency<Validator>> executorValidatorProvider;

  public Provider<Options> optionsProvider;

  public Provider<Dependency<Validator>> optionsValidatorProvider;

  public Provider<Set<Dependency<Validator>>> validatorSetProvider;

  public Provider<Loader> loaderProvider;

  public Provider<Dependency<Module>> loaderModuleProvider;

  public Provider<Dependency<Module>> engineModuleProvider;

  public Provider<Set<Dependency<Module>>> moduleSetProvider;

  public Provider<Renderer> rendererProvider;

  public Provider<Formatter> formatterProvider;

  public Provider<Dependency<Filter>> filterProvider;

  public Provider<Set<Dependency<Filter>>> filterSetProvider;

  public Provider<Parser> parserProvider;

  public Provider<Dependency<Reporter>> reporterProvider;

  public Provider<Dependency<Reporter>> engineReporterProvider;

  public Provider<Set<Dependency<Reporter>>> reporterSetProvider;

  public Provider<Sender> senderProvider;

  public Provider<Writer> writerProvider;

  public Provider<Dependency<Collector>> collectorProvider;

  public Provider<Dependency<Collector>> executorCollectorProvider;

  public Provider<Set<Dependency<Collector>>> collectorSetProvider;

  public Provider<Uploader> uploaderProvider;

  public Provider<Gateway> gatewayProvider;

  public Provider<Resolver> resolverProvider;

  public Provider<Dependency<Codec.Entry>> codecEntryProvider;

  public Provider<Set<Dependency<Codec.Entry>>> codecEntrySetProvider;

  public Provider<Decoder> decoderProvider;

  public Provider<Dependency<Cleaner>> cleanerProvider;

  public Provider<Set<Dependency<Cleaner>>> cleanerSetProvider;

  public Provider<Encoder> encoderProvider;

  public Provider<Dependency<Job>> executorJobProvider;

  public Provider<Dependency<Job>> engineJobProvider;

  public Provider<Set<Dependency<Job>>> jobSetProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the batcher that consumes it.
   */
  public Provider<Timer> timerProvider;

  public Provider<Dependency<Action>> actionProvider;

  public Provider<Set<Dependency<Action>>> actionSetProvider;

  public Provider<Batcher> batcherProvider;

  public Provider<String> stringProvider;

  public Provider<Exporter> exporterProvider;

  public Provider<Importer> importerProvider;

  public Provider<Archive> archiveProvider;

  public Provider<Compressor> compressorProvider;

  public Provider<Hasher> hasherProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<Monitor> monitorProvider;

  public Provider<Throttler> throttlerProvider;

  public Provider<Limiter> limiterProvider;

  public Provider<Sampler> samplerProvider;

  public Provider<Reader> readerProvider;

  public Provider<Sink> sinkProvider;

  public Provider<Handle> handleProvider;

  /**
   * Holds the DelegateFactory itself rather than a memoized provider; caching comes from the
   * DoubleCheck wrapper that is set as its delegate at the end of the constructor.
   */
  public Provider<Catalog> catalogProvider;

  public Provider<Fetcher> fetcherProvider;

  public Provider<Saver> saverProvider;

  public Provider<Updater> updaterProvider;

  public Provider<Deleter> deleterProvider;

  public Provider<Sorter> sorterProvider;

  public Provider<Mapper> mapperProvider;

  public AppComponent(final ParentComponent parentComponent, final SessionModule sessionModule,
      final NetworkModule networkModule, final ConfigModule configModule,
      final AppModule appModule) {
    // Created before any provider so that the component list, reporter and collector factories
    // below can capture this one shared queue.
    this.taskQueue = new TaskQueue();
    this.parentComponent = parentComponent;
    // The root component is the second source of bindings besides the parent, supplying executors,
    // clocks, the task runner and the event logger.
    final RootComponent root = parentComponent.rootComponent;

    final SessionProvider session = new SessionProvider(sessionModule);
    this.sessionProvider = session;
    // Combines the parent context provider, the local session provider and the root device info
    // provider; DoubleCheck makes every get after the first return the first result.
    this.cacheProvider = DoubleCheck.provider(new ContextBinding(parentComponent.contextProvider,
        session, root.deviceInfoProvider));
    this.componentProvider = DoubleCheck.provider(new ComponentListProvider(this.taskQueue,
        this.cacheProvider));

    // Each set joins single providers with whole sets of providers.
    final SetFactory.Builder componentSetBuilder = SetFactory.builder(1, 2);
    componentSetBuilder.addCollectionProvider(parentComponent.primaryComponentSetProvider);
    componentSetBuilder.addCollectionProvider(parentComponent.secondaryComponentSetProvider);
    componentSetBuilder.addProvider(this.componentProvider);
    // SetFactory is not memoized, so each get builds a fresh set of all single values plus all
    // collection elements, with equal values collapsing; only the DoubleCheck around the settings
    // factory keeps that from repeating.
    final SetFactory componentSet = componentSetBuilder.build();
    this.componentSetProvider = componentSet;
    this.settingsProvider = DoubleCheck.provider(new SettingsProvider(componentSet));
    // Lifecycle.INSTANCE serves as the provider; wrapping it gives one holder to the plugin,
    // processor, module, validator, collector and job list providers and to the importer.
    this.sharedExecutorHolder = DoubleCheck.provider(Lifecycle.INSTANCE);
    this.pluginProvider = DoubleCheck.provider(new ExecutorListProvider(this.sharedExecutorHolder,
        root.executorProvider));
    // Used straight from the module without DoubleCheck, and shared by the engine, scheduler,
    // router and importer factories.
    this.configurationProvider = new CacheModule(sessionModule);
    final PreferencesModule preferences = new PreferencesModule(sessionModule);
    this.preferencesProvider = preferences;
    // The preferences module is passed by its local variable, which is the same object as
    // preferencesProvider.
    this.networkProvider = DoubleCheck.provider(new NetworkBinding(root.taskRunnerProvider,
        root.eventLoggerProvider, this.sessionProvider, preferences));
    final LoggerModule view = new LoggerModule(networkModule);
    this.viewProvider = view;
    // Every argument must already be assigned, because the factory captures the provider
    // references now; the engine is then cached and fanned out through five adapters for plugin,
    // processor, module, reporter and job.
    this.engineProvider = DoubleCheck.provider(EngineFactory.create(
        parentComponent.appContextProvider, Absents.INSTANCE, root.engineConfigProvider,
        this.configurationProvider, this.sessionProvider, parentComponent.engineStateProvider,
        this.networkProvider, view, root.systemClockProvider,
        parentComponent.engineOptionsProvider, root.engineSettingsProvider));
    // The adapter is not wrapped in DoubleCheck; only the engine beneath it is cached.
    this.enginePluginProvider = new PluginAdapter(this.engineProvider,
        Absents.INSTANCE);

    // Three single providers (the parent's shared plugin, the executor list plugin and the engine
    // plugin) and the parent's two plugin sets feed the memoized pipeline.
    final SetFactory.Builder pluginSetBuilder = SetFactory.builder(3, 2);
    pluginSetBuilder.addProvider(parentComponent.sharedPluginProvider);
    pluginSetBuilder.addCollectionProvider(parentComponent.primaryPluginSetProvider);
    pluginSetBuilder.addCollectionProvider(parentComponent.secondaryPluginSetProvider);
    pluginSetBuilder.addProvider(this.pluginProvider);
    pluginSetBuilder.addProvider(this.enginePluginProvider);
    final SetFactory pluginSet = pluginSetBuilder.build();
    this.pluginSetProvider = pluginSet;
    this.pipelineProvider = DoubleCheck.provider(new PipelineFactory(pluginSet));
    // Scheduler and router are memoized here and then shared by the processor, module, cleaner and
    // action bindings below.
    this.schedulerProvider = DoubleCheck.provider(SchedulerFactory.create(
        parentComponent.appContextProvider, root.elapsedClockProvider,
        root.schedulerSettingsProvider, this.configurationProvider, this.sessionProvider,
        root.taskRunnerProvider));
    this.routerProvider = DoubleCheck.provider(RouterFactory.create(
        parentComponent.appContextProvider, root.elapsedClockProvider, this.configurationProvider,
        this.sessionProvider, root.taskRunnerProvider, root.flagProvider,
        parentComponent.routerConfigProvider));
    this.processorProvider = DoubleCheck.provider(new ProcessorBinding(this.schedulerProvider,
        Absents.INSTANCE, this.routerProvider));
    this.executorProcessorProvider = DoubleCheck.provider(new ProcessorListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    this.engineProcessorProvider = new ProcessorAdapter(this.engineProvider,
        Absents.INSTANCE);

    // Five single providers, two from the parent and three local, plus two parent collections make
    // up the set behind the memoized registry.
    final SetFactory.Builder processorSetBuilder = SetFactory.builder(5, 2);
    processorSetBuilder.addProvider(parentComponent.primaryProcessorProvider);
    processorSetBuilder.addProvider(parentComponent.secondaryProcessorProvider);
    processorSetBuilder.addCollectionProvider(parentComponent.primaryProcessorSetProvider);
    processorSetBuilder.addCollectionProvider(parentComponent.secondaryProcessorSetProvider);
    processorSetBuilder.addProvider(this.processorProvider);
    processorSetBuilder.addProvider(this.executorProcessorProvider);
    processorSetBuilder.addProvider(this.engineProcessorProvider);
    final SetFactory processorSet = processorSetBuilder.build();
    this.processorSetProvider = processorSet;
    this.registryProvider = DoubleCheck.provider(new RegistryFactory(processorSet));
    this.moduleProvider = DoubleCheck.provider(new ModuleBinding(this.schedulerProvider,
        Absents.INSTANCE, this.routerProvider));
    this.executorModuleProvider = DoubleCheck.provider(new ModuleListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    this.executorValidatorProvider = DoubleCheck.provider(new ValidatorListProvider(
        this.sharedExecutorHolder, root.executorProvider));
    // Defaults.INSTANCE is wrapped so the options value is computed once; the same cached options
    // reach the validator adapter and the mapper factory.
    this.optionsProvider = DoubleCheck.provider(Defaults.INSTANCE);
    this.optionsValidatorProvider = new FallbackAdapter(this.optionsProvider,
        Absents.INSTANCE);

    // The validator set feeds the loader, whose module adapter then joins the module set, so
    // validators have to be built before the module set.
    final SetFactory.Builder validatorSetBuilder = SetFactory.builder(2, 1);
    validatorSetBuilder.addCollectionProvider(parentComponent.validatorSetProvider);
    validatorSetBuilder.addProvider(this.executorValidatorProvider);
    validatorSetBuilder.addProvider(this.optionsValidatorProvider);
    final SetFactory validatorSet = validatorSetBuilder.build();
    this.validatorSetProvider = validatorSet;
    this.loaderProvider = DoubleCheck.provider(new LoaderFactory(validatorSet,
        this.sessionProvider));
    this.loaderModuleProvider = new ModuleAdapter(this.loaderProvider,
        Absents.INSTANCE);
    this.engineModuleProvider = new EngineModuleAdapter(this.engineProvider,
        Absents.INSTANCE);

    // Six single providers, two from the parent and four local, plus two parent collections feed
    // the memoized renderer.
    final SetFactory.Builder moduleSetBuilder = SetFactory.builder(6, 2);
    moduleSetBuilder.addProvider(parentComponent.primaryModuleProvider);
    moduleSetBuilder.addProvider(parentComponent.secondaryModuleProvider);
    moduleSetBuilder.addCollectionProvider(parentComponent.primaryModuleSetProvider);
    moduleSetBuilder.addCollectionProvider(parentComponent.secondaryModuleSetProvider);
    moduleSetBuilder.addProvider(this.moduleProvider);
    moduleSetBuilder.addProvider(this.executorModuleProvider);
    moduleSetBuilder.addProvider(this.loaderModuleProvider);
    moduleSetBuilder.addProvider(this.engineModuleProvider);
    final SetFactory moduleSet = moduleSetBuilder.build();
    this.moduleSetProvider = moduleSet;
    this.rendererProvider = DoubleCheck.provider(new RendererFactory(moduleSet));
    this.formatterProvider = DoubleCheck.provider(new FormatterProvider(this.sessionProvider,
        root.eventLoggerProvider));
    // Not wrapped, but it reads the memoized formatter, so every filter it yields sits on the same
    // formatter.
    this.filterProvider = new FilterAdapter(this.formatterProvider,
        Absents.INSTANCE);

    final SetFactory.Builder filterSetBuilder = SetFactory.builder(1, 1);
    filterSetBuilder.addCollectionProvider(parentComponent.filterSetProvider);
    filterSetBuilder.addProvider(this.filterProvider);
    final SetFactory filterSet = filterSetBuilder.build();
    this.filterSetProvider = filterSet;
    this.parserProvider = DoubleCheck.provider(new ParserFactory(filterSet));
    this.reporterProvider = DoubleCheck.provider(new ReporterProvider(this.taskQueue,
        this.cacheProvider));
    this.engineReporterProvider = new ReporterAdapter(this.engineProvider,
        Absents.INSTANCE);

    // Six single providers, four from the parent and two local, plus three parent collections feed
    // the memoized sender.
    final SetFactory.Builder reporterSetBuilder = SetFactory.builder(6, 3);
    reporterSetBuilder.addProvider(parentComponent.primaryReporterProvider);
    reporterSetBuilder.addProvider(parentComponent.secondaryReporterProvider);
    reporterSetBuilder.addProvider(parentComponent.tertiaryReporterProvider);
    reporterSetBuilder.addCollectionProvider(parentComponent.primaryReporterSetProvider);
    reporterSetBuilder.addCollectionProvider(parentComponent.secondaryReporterSetProvider);
    reporterSetBuilder.addCollectionProvider(parentComponent.tertiaryReporterSetProvider);
    reporterSetBuilder.addProvider(parentComponent.additionalReporterProvider);
    reporterSetBuilder.addProvider(this.reporterProvider);
    reporterSetBuilder.addProvider(this.engineReporterProvider);
    final SetFactory reporterSet = reporterSetBuilder.build();
    this.reporterSetProvider = reporterSet;
    this.senderProvider = DoubleCheck.provider(new SenderFactory(reporterSet));
    // The writer reads the memoized pipeline, so it must come after the plugin set and the
    // pipeline are built.
    this.writerProvider = DoubleCheck.provider(new WriterProvider(this.pipelineProvider));
    // collectorProvider takes the task queue and the writer directly, without DoubleCheck.provider.
    this.collectorProvider = new CollectorAdapter(this.taskQueue, this.writerProvider);
    this.executorCollectorProvider = DoubleCheck.provider(new CollectorListProvider(
        this.sharedExecutorHolder, root.executorProvider));

    final SetFactory.Builder collectorSetBuilder = SetFactory.builder(2, 1);
    collectorSetBuilder.addCollectionProvider(parentComponent.collectorSetProvider);
    collectorSetBuilder.addProvider(this.collectorProvider);
    collectorSetBuilder.addProvider(this.executorCollectorProvider);
    final SetFactory collectorSet = collectorSetBuilder.build();
    this.collectorSetProvider = collectorSet;
    this.uploaderProvider = DoubleCheck.provider(new UploaderFactory(collectorSet));
    // The gateway is not memoized; it feeds the resolver and the reader, and through
    // gatewayProvider the handle, the storage factories and the mapper.
    final GatewayBuilder gateway = new GatewayBuilder(networkModule);
    this.gatewayProvider = gateway;
    final ResolverBuilder resolver = new ResolverBuilder(gateway);
    this.resolverProvider = resolver;
    // Takes the config module itself, the resolver and the root executor, and joins the parent's
    // codec entries in the set behind the decoder.
    this.codecEntryProvider = new CodecAdapter(configModule, resolver, root.executorProvider);

    final SetFactory.Builder codecEntrySetBuilder = SetFactory.builder(1, 1);
    codecEntrySetBuilder.addCollectionProvider(parentComponent.codecEntrySetProvider);
    codecEntrySetBuilder.addProvider(this.codecEntryProvider);
    final SetFactory codecEntrySet = codecEntrySetBuilder.build();
    this.codecEntrySetProvider = codecEntrySet;
    this.decoderProvider = DoubleCheck.provider(new DecoderFactory(codecEntrySet));
    this.cleanerProvider = DoubleCheck.provider(new CleanerBinding(this.schedulerProvider,
        Absents.INSTANCE, this.routerProvider));

    // One single provider and no collections, so only the local cleaner contributes to the set
    // behind the encoder.
    final SetFactory.Builder cleanerSetBuilder = SetFactory.builder(1, 0);
    cleanerSetBuilder.addProvider(this.cleanerProvider);
    final SetFactory cleanerSet = cleanerSetBuilder.build();
    this.cleanerSetProvider = cleanerSet;
    this.encoderProvider = DoubleCheck.provider(new EncoderFactory(cleanerSet));
    this.executorJobProvider = DoubleCheck.provider(new JobListProvider(this.sharedExecutorHolder,
        root.executorProvider));
    this.engineJobProvider = new JobAdapter(this.engineProvider,
        Absents.INSTANCE);

    final SetFactory.Builder jobSetBuilder = SetFactory.builder(2, 1);
    jobSetBuilder.addCollectionProvider(parentComponent.jobSetProvider);
    jobSetBuilder.addProvider(this.executorJobProvider);
    jobSetBuilder.addProvider(this.engineJobProvider);
    final SetFactory jobSet = jobSetBuilder.build();
    this.jobSetProvider = jobSet;
    // Not memoized; its job set merges the parent's jobs with the executor job and the engine job.
    this.timerProvider = new TimerFactory(jobSet);
    this.actionProvider = DoubleCheck.provider(new ActionBinding(this.schedulerProvider,
        Absents.INSTANCE, this.routerProvider));

    // One single provider and no collections; the batcher receives this set together with the
    // timer provider.
    final SetFactory.Builder actionSetBuilder = SetFactory.builder(1, 0);
    actionSetBuilder.addProvider(this.actionProvider);
    final SetFactory actionSet = actionSetBuilder.build();
    this.actionSetProvider = actionSet;
    this.batcherProvider = DoubleCheck.provider(new BatcherProvider(this.timerProvider, actionSet,
        Absents.INSTANCE));
    final StringModule string = new StringModule(sessionModule);
    this.stringProvider = string;
    // The exporter is passed to the importer below by its local variable, which is the same object
    // as exporterProvider.
    final ExporterBuilder exporter = new ExporterBuilder(this.sessionProvider, string,
        parentComponent.featureConfigProvider);
    this.exporterProvider = exporter;
    // Created through a static factory and not memoized; it needs the settings and sender, so both
    // must exist before this line, and it is later passed to the mapper factory.
    this.importerProvider = ContextFactory.create(this.configurationProvider, this.sessionProvider,
        this.settingsProvider, this.senderProvider, parentComponent.importerConfigProvider,
        exporter, this.sharedExecutorHolder);
    // Archive, compressor, hasher, limiter and sampler come straight from the config module
    // without caching.
    this.archiveProvider = new ArchiveBuilder(configModule);
    this.compressorProvider = new CompressorBuilder(configModule);
    final HasherBuilder hasher = new HasherBuilder(configModule);
    this.hasherProvider = hasher;
    // Memoized and dependent on the renderer and registry, so it must follow the module and
    // processor sets.
    this.trackerProvider = DoubleCheck.provider(new TrackerFactory(this.archiveProvider,
        this.compressorProvider, hasher, this.rendererProvider, this.registryProvider,
        parentComponent.contextProvider, this.sessionProvider, root.clockProvider,
        parentComponent.timeSourceProvider));
    this.monitorProvider = new MonitorBuilder(configModule, this.trackerProvider);
    this.throttlerProvider = DoubleCheck.provider(new ThrottlerFactory(this.sessionProvider));
    this.limiterProvider = new LimiterBuilder(configModule);
    this.samplerProvider = new SamplerBuilder(configModule);
    final ReaderBuilder reader = new ReaderBuilder(this.gatewayProvider);
    this.readerProvider = reader;
    this.sinkProvider = DoubleCheck.provider(new SinkFactory(reader));
    // Not memoized; the handle is consumed by the sorter and the mapper factory, so it must be
    // created before both.
    this.handleProvider = HandleFactory.create(parentComponent.handleContextProvider,
        parentComponent.timeSourceProvider, this.throttlerProvider, this.gatewayProvider,
        this.limiterProvider, this.samplerProvider, root.executorProvider,
        Absents.INSTANCE, this.sinkProvider);
    // The catalog depends on providers built below, so it is bound through a delegate.
    final DelegateFactory<Catalog> catalog = new DelegateFactory<>();
    this.catalogProvider = catalog;
    // The local catalog and catalogProvider are the same DelegateFactory, so passing either one
    // binds to the same delegate.
    this.fetcherProvider = DoubleCheck.provider(new FetcherFactory(this.stringProvider, catalog,
        this.gatewayProvider));
    // Each storage factory from here receives the same DelegateFactory before it has a delegate; a
    // get on it during construction would fail, because DelegateFactory rejects get until
    // setDelegate has run.
    this.saverProvider = DoubleCheck.provider(new SaverFactory(this.stringProvider,
        this.catalogProvider, this.gatewayProvider));
    this.updaterProvider = DoubleCheck.provider(new UpdaterFactory(this.stringProvider,
        this.catalogProvider, this.gatewayProvider));
    this.deleterProvider = DoubleCheck.provider(new DeleterFactory(this.catalogProvider,
        this.gatewayProvider));
    this.sorterProvider = DoubleCheck.provider(new SorterFactory(parentComponent.appContextProvider,
        this.gatewayProvider, this.handleProvider, this.catalogProvider));
    // The same Strategy object is stored in mapperProvider and passed directly to the mapper
    // factory.
    final Strategy mapper = new Strategy(networkModule, parentComponent.appContextProvider,
        parentComponent.timeSourceProvider);
    this.mapperProvider = mapper;
    // Setting the delegate last closes the cycle: the mapper factory needs the fetcher, saver,
    // updater, deleter and sorter, all of which already hold the catalog. DelegateFactory rejects
    // a second setDelegate, so this line must run exactly once.
    DelegateFactory.setDelegate(this.catalogProvider,
        DoubleCheck.provider(MapperFactory.create(this.importerProvider, root.executorProvider,
            this.gatewayProvider, this.monitorProvider, this.handleProvider,
            this.throttlerProvider, parentComponent.mapperConfigProvider, this.fetcherProvider,
            this.saverProvider, this.updaterProvider, this.deleterProvider, this.sorterProvider,
            mapper, root.systemClockProvider, root.clockProvider,
            parentComponent.appContextProvider, this.sinkProvider, this.optionsProvider,
            root.rootStateProvider)));
  }

  /**
   * Returns the memoized settings, so every call yields the instance built from the component set
   * on the first call.
   */
  @Override
  public final ComponentSet getSettings() {
    return this.settingsProvider.get();
  }

  @Override
  public final Renderer getRequestHandler() {
    return this.rendererProvider.get();
  }

  @Override
  public final Report createReport() {
    // Builds a new Report on each call, but eight of the nine arguments come from DoubleCheck
    // providers, so all reports share the same registry, renderer, pipeline, sender, uploader,
    // decoder, encoder and batcher; the recycle value comes from the parent's provider, which this
    // class does not wrap.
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
    // Takes the same nine arguments in the same order as createReport, so both kinds of report
    // share the cached instances.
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
    // Goes through the delegate to the memoized mapper result, so it works only after the
    // constructor finishes and returns the same catalog on every call.
    return this.catalogProvider.get();
  }
}
