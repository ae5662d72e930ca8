/*
 * Each factory accepts any dependency arguments, ignores them, and returns a new object from every
 * get(), so no instance is shared between calls. The Dependency factories wrap that object with
 * Runnable::run, an executor that runs tasks on the calling thread. SettingsProvider is the one
 * factory that passes its input on: it hands the components provider to a ResultSetFactory and
 * casts whatever that returns to ComponentSet. AbstractComponent only declares the accessors that
 * a concrete component must supply.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

// Stand-ins for the ad SDK's types and factories that AppComponent wires; the ad SDK is not rebuilt.
class ExecutorHolder {}
class Configuration {}
class Preferences {}
class Network {}
class Engine {}
class Processor {}
class Module {}
class Validator {}
class Options {}
class Formatter {}
class Filter {}
class Parser {}
class Writer {}
class Collector {}
class Uploader {}
class Decoder {}
class Cleaner {}
class Batcher {}
class Archive {}
class Compressor {}
class Hasher {}
class Monitor {}
class Throttler {}
class Limiter {}
class Sampler {}
class Reader {}
class Handle {}
class Catalog {}
class Saver {}
class Updater {}
class Deleter {}
class Sorter {}
class Mapper {}
class SessionModule {}
class NetworkModule {}
class Codec { static class Entry {} }
class SessionProvider implements Factory<Session> { SessionProvider(Object... dependencies) {} public Session get() { return new Session(); } }
class ContextBinding implements Factory<Cache> { ContextBinding(Object... dependencies) {} public Cache get() { return new Cache(); } }
class ComponentListProvider implements Factory<Dependency<Component>> { ComponentListProvider(Object... dependencies) {} public Dependency<Component> get() { return new Dependency<>(new Component(), Runnable::run); } }
class ExecutorListProvider implements Factory<Dependency<Plugin>> { ExecutorListProvider(Object... dependencies) {} public Dependency<Plugin> get() { return new Dependency<>(new Plugin(), Runnable::run); } }
class CacheModule implements Factory<Configuration> { CacheModule(Object... dependencies) {} public Configuration get() { return new Configuration(); } }
class PreferencesModule implements Factory<Preferences> { PreferencesModule(Object... dependencies) {} public Preferences get() { return new Preferences(); } }
class NetworkBinding implements Factory<Network> { NetworkBinding(Object... dependencies) {} public Network get() { return new Network(); } }
class EngineFactory implements Factory<Engine> { static EngineFactory create(Object... dependencies) { return new EngineFactory(); } public Engine get() { return new Engine(); } }
class PluginAdapter implements Factory<Dependency<Plugin>> { PluginAdapter(Object... dependencies) {} public Dependency<Plugin> get() { return new Dependency<>(new Plugin(), Runnable::run); } }
class SchedulerFactory implements Factory<Scheduler> { static SchedulerFactory create(Object... dependencies) { return new SchedulerFactory(); } public Scheduler get() { return new Scheduler(); } }
class ProcessorBinding implements Factory<Dependency<Processor>> { ProcessorBinding(Object... dependencies) {} public Dependency<Processor> get() { return new Dependency<>(new Processor(), Runnable::run); } }
class ProcessorListProvider implements Factory<Dependency<Processor>> { ProcessorListProvider(Object... dependencies) {} public Dependency<Processor> get() { return new Dependency<>(new Processor(), Runnable::run); } }
class ProcessorAdapter implements Factory<Dependency<Processor>> { ProcessorAdapter(Object... dependencies) {} public Dependency<Processor> get() { return new Dependency<>(new Processor(), Runnable::run); } }
class RegistryFactory implements Factory<Registry> { RegistryFactory(Object... dependencies) {} public Registry get() { return new Registry(); } }
class ModuleBinding implements Factory<Dependency<Module>> { ModuleBinding(Object... dependencies) {} public Dependency<Module> get() { return new Dependency<>(new Module(), Runnable::run); } }
class ModuleListProvider implements Factory<Dependency<Module>> { ModuleListProvider(Object... dependencies) {} public Dependency<Module> get() { return new Dependency<>(new Module(), Runnable::run); } }
class ValidatorListProvider implements Factory<Dependency<Validator>> { ValidatorListProvider(Object... dependencies) {} public Dependency<Validator> get() { return new Dependency<>(new Validator(), Runnable::run); } }
class FallbackAdapter implements Factory<Dependency<Validator>> { FallbackAdapter(Object... dependencies) {} public Dependency<Validator> get() { return new Dependency<>(new Validator(), Runnable::run); } }
class ModuleAdapter implements Factory<Dependency<Module>> { ModuleAdapter(Object... dependencies) {} public Dependency<Module> get() { return new Dependency<>(new Module(), Runnable::run); } }
class EngineModuleAdapter implements Factory<Dependency<Module>> { EngineModuleAdapter(Object... dependencies) {} public Dependency<Module> get() { return new Dependency<>(new Module(), Runnable::run); } }
class FormatterProvider implements Factory<Formatter> { FormatterProvider(Object... dependencies) {} public Formatter get() { return new Formatter(); } }
class FilterAdapter implements Factory<Dependency<Filter>> { FilterAdapter(Object... dependencies) {} public Dependency<Filter> get() { return new Dependency<>(new Filter(), Runnable::run); } }
class ParserFactory implements Factory<Parser> { ParserFactory(Object... dependencies) {} public Parser get() { return new Parser(); } }
class ReporterProvider implements Factory<Dependency<Reporter>> { ReporterProvider(Object... dependencies) {} public Dependency<Reporter> get() { return new Dependency<>(new Reporter(), Runnable::run); } }
class ReporterAdapter implements Factory<Dependency<Reporter>> { ReporterAdapter(Object... dependencies) {} public Dependency<Reporter> get() { return new Dependency<>(new Reporter(), Runnable::run); } }
class WriterProvider implements Factory<Writer> { WriterProvider(Object... dependencies) {} public Writer get() { return new Writer(); } }
class CollectorAdapter implements Factory<Dependency<Collector>> { CollectorAdapter(Object... dependencies) {} public Dependency<Collector> get() { return new Dependency<>(new Collector(), Runnable::run); } }
class CollectorListProvider implements Factory<Dependency<Collector>> { CollectorListProvider(Object... dependencies) {} public Dependency<Collector> get() { return new Dependency<>(new Collector(), Runnable::run); } }
class UploaderFactory implements Factory<Uploader> { UploaderFactory(Object... dependencies) {} public Uploader get() { return new Uploader(); } }
class GatewayBuilder implements Factory<Gateway> { GatewayBuilder(Object... dependencies) {} public Gateway get() { return new Gateway(); } }
class ResolverBuilder implements Factory<Resolver> { ResolverBuilder(Object... dependencies) {} public Resolver get() { return new Resolver(); } }
class CodecAdapter implements Factory<Dependency<Codec.Entry>> { CodecAdapter(Object... dependencies) {} public Dependency<Codec.Entry> get() { return new Dependency<>(new Codec.Entry(), Runnable::run); } }
class DecoderFactory implements Factory<Decoder> { DecoderFactory(Object... dependencies) {} public Decoder get() { return new Decoder(); } }
class CleanerBinding implements Factory<Dependency<Cleaner>> { CleanerBinding(Object... dependencies) {} public Dependency<Cleaner> get() { return new Dependency<>(new Cleaner(), Runnable::run); } }
class EncoderFactory implements Factory<Encoder> { EncoderFactory(Object... dependencies) {} public Encoder get() { return new Encoder(); } }
class JobListProvider implements Factory<Dependency<Job>> { JobListProvider(Object... dependencies) {} public Dependency<Job> get() { return new Dependency<>(new Job(), Runnable::run); } }
class JobAdapter implements Factory<Dependency<Job>> { JobAdapter(Object... dependencies) {} public Dependency<Job> get() { return new Dependency<>(new Job(), Runnable::run); } }
class ActionBinding implements Factory<Dependency<Action>> { ActionBinding(Object... dependencies) {} public Dependency<Action> get() { return new Dependency<>(new Action(), Runnable::run); } }
class BatcherProvider implements Factory<Batcher> { BatcherProvider(Object... dependencies) {} public Batcher get() { return new Batcher(); } }
class StringModule implements Factory<String> { StringModule(Object... dependencies) {} public String get() { return ""; } }
class ExporterBuilder implements Factory<Exporter> { ExporterBuilder(Object... dependencies) {} public Exporter get() { return new Exporter(); } }
class ContextFactory implements Factory<Importer> { static ContextFactory create(Object... dependencies) { return new ContextFactory(); } public Importer get() { return new Importer(); } }
class ArchiveBuilder implements Factory<Archive> { ArchiveBuilder(Object... dependencies) {} public Archive get() { return new Archive(); } }
class CompressorBuilder implements Factory<Compressor> { CompressorBuilder(Object... dependencies) {} public Compressor get() { return new Compressor(); } }
class HasherBuilder implements Factory<Hasher> { HasherBuilder(Object... dependencies) {} public Hasher get() { return new Hasher(); } }
class MonitorBuilder implements Factory<Monitor> { MonitorBuilder(Object... dependencies) {} public Monitor get() { return new Monitor(); } }
class ThrottlerFactory implements Factory<Throttler> { ThrottlerFactory(Object... dependencies) {} public Throttler get() { return new Throttler(); } }
class LimiterBuilder implements Factory<Limiter> { LimiterBuilder(Object... dependencies) {} public Limiter get() { return new Limiter(); } }
class SamplerBuilder implements Factory<Sampler> { SamplerBuilder(Object... dependencies) {} public Sampler get() { return new Sampler(); } }
class ReaderBuilder implements Factory<Reader> { ReaderBuilder(Object... dependencies) {} public Reader get() { return new Reader(); } }
class HandleFactory implements Factory<Handle> { static HandleFactory create(Object... dependencies) { return new HandleFactory(); } public Handle get() { return new Handle(); } }
class SaverFactory implements Factory<Saver> { SaverFactory(Object... dependencies) {} public Saver get() { return new Saver(); } }
class UpdaterFactory implements Factory<Updater> { UpdaterFactory(Object... dependencies) {} public Updater get() { return new Updater(); } }
class DeleterFactory implements Factory<Deleter> { DeleterFactory(Object... dependencies) {} public Deleter get() { return new Deleter(); } }
class SorterFactory implements Factory<Sorter> { SorterFactory(Object... dependencies) {} public Sorter get() { return new Sorter(); } }
class Strategy implements Factory<Mapper> { Strategy(Object... dependencies) {} public Mapper get() { return new Mapper(); } }
class MapperFactory implements Factory<Catalog> { static MapperFactory create(Object... dependencies) { return new MapperFactory(); } public Catalog get() { return new Catalog(); } }
class SettingsProvider implements Factory<ComponentSet> {
    private final ResultSetFactory factory;
    SettingsProvider(Provider<Set<Dependency<Component>>> components) { factory = new ResultSetFactory(components); }
    public ComponentSet get() { return (ComponentSet) factory.get(); }
}
class LoggerModule implements Factory<View> { LoggerModule(Object... dependencies) {} public View get() { return null; } } // no Context to build a View from
class ReportAlt extends Report { ReportAlt(Object... parts) { super(parts); } }
abstract class AbstractComponent {
    abstract ComponentSet getSettings();
    abstract Renderer getRequestHandler();
    abstract Report createReport();
    abstract ReportAlt createReportAlt();
    abstract Catalog getStorage();
}
