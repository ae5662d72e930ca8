/*
 * Declares empty marker classes and Dagger Factory implementations for the types that
 * AppComponent2 wires. Most factories accept any constructor arguments, drop them, and return a
 * fresh empty object from each get() call. Listener factories return a ListenerEntry whose value
 * and executor are both null, or a one-element set holding such an entry. Only a few pass real
 * data on: FilterSetFactory and ContainerViewFactory read from a ModuleHolder,
 * FeatureListenerSetFactory and NotifierFactory wrap whatever set their provider gives, and
 * MessengerImpl keeps the parts it was built with. Every executor defined here runs its command at
 * once on the calling thread.
 */
package unnamed;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

// Stand-ins for the ad SDK's types and factories that AppComponent2 wires; the ad SDK is not rebuilt.

abstract class AbstractSubcomponent {
    abstract FeatureListenerSet getPrimaryBinding();
    abstract Notifier getDispatcher();
    abstract Session createSession();
    abstract PendingSession createPendingSession();
    abstract Messenger buildMessenger();
}

class BridgeModule {}
class LifecycleHelper {}
class BridgeHelper {}
class CacheHelper {}
class ContextListener {}
class FeatureListener {}
class DataListener {}
class SessionListener {}
class NotifierListener {}
class ScriptListener {}
class BackendListener {}
class CheckerListener {}
class FilterListener {}
class SettingsListener {}
class BundleListener {}
class WriteListener {}
class CursorListener {}
class ReadListener {}
class ImportListener {}
class TimeConfig {}
class NetworkMonitor {}
class CacheRequest {}
class SyncManager {}
class RequestTracker {}
class ThreadPolicy {}
class EventHandler {}
class HandlerConfig {}
class Screen {}
class DataListenerSet {}
class Analytics {}
class RequestAdapter {}
class Prompt {}
class ScriptRunner {}
class PushHandler {}
class Backend {}
class Checker {}
class StateHolder {}
class FileManager {}
class BundleManager {}
class RecordWriter {}
class CursorManager {}
class RequestUtils { RequestUtils(Object... dependencies) {} }
class Stage { Stage(Object... dependencies) {} }
class Host {}
class AdapterInterface {}
class Presenter {}
class Messenger {}
class ImagePicker {}
class PickerAdapter {}
class RecordReader {}
class UiConfig {}
class ClientInfo {}
class DisplayInfo {}
class FilterSource {}
class EventReporter {}
class AdapterOptions {}
class ImportSource {}
class PresenterOptions {}
class ScreenOptions {}
class SessionStore {}
class StageConfig {}
class AnalyticsConfig {}
class AppSettings {}
class CacheConfig {}
class DeviceInfo {}
class DeviceSpecs {}
class EventLog {}
class Flags {}
class RequestConfig {}
class ScreenConfig {}
class ScreenMetrics {}
class SyncSettings {}
class TimeSource {}
class UiConfigModule {}
class DisplayInfoModule {}
class ClientInfoModule {}
class FileEvents { static class Listener {} }
class FeatureListenerSet extends ComponentSet { FeatureListenerSet(Set<?> entries) { super(entries); } }
class Notifier extends ComponentSet { Notifier(Set<?> entries) { super(entries); } }
class FilterSet extends ComponentSet { FilterSet(Set<?> entries) { super(entries); } }
class PendingSession extends Session { PendingSession(Object... parts) { super(parts); } }
class MessengerImpl extends Messenger { final Object[] parts; MessengerImpl(Object... parts) { this.parts = parts; } }
class ContextFilterListener { ContextFilterListener(Object... dependencies) {} }
class EntryFactory<T> implements Factory<ListenerEntry<T>> { public ListenerEntry<T> get() { return new ListenerEntry<>(null, null); } }
class EntrySetFactory<T> implements Factory<Set<ListenerEntry<T>>> { public Set<ListenerEntry<T>> get() { return Collections.singleton(new ListenerEntry<>(null, null)); } }
class BackgroundExecutor implements Executor { public void execute(Runnable command) { command.run(); } }

class ContextListenerFactory implements Factory<ContextListener> { ContextListenerFactory(Object... dependencies) {} public ContextListener get() { return new ContextListener(); } }
class TimeConfigFactory implements Factory<TimeConfig> { TimeConfigFactory(Object... dependencies) {} public TimeConfig get() { return new TimeConfig(); } }
class NetworkMonitorFactory implements Factory<NetworkMonitor> { NetworkMonitorFactory(Object... dependencies) {} public NetworkMonitor get() { return new NetworkMonitor(); } }
class CacheRequestFactory implements Factory<CacheRequest> { CacheRequestFactory(Object... dependencies) {} public CacheRequest get() { return new CacheRequest(); } }
class SyncFeatureListenersFactory extends EntrySetFactory<FeatureListener> { SyncFeatureListenersFactory(Object... dependencies) {} }
class RequestTrackerFactory implements Factory<RequestTracker> { RequestTrackerFactory(Object... dependencies) {} public RequestTracker get() { return new RequestTracker(); } }
class PageTaskFactory extends EntryFactory<FeatureListener> { PageTaskFactory(Object... dependencies) {} }
class DispatcherListenerFactory extends EntryFactory<DataListener> { DispatcherListenerFactory(Object... dependencies) {} }
class EventHandlerFactory implements Factory<EventHandler> { EventHandlerFactory(Object... dependencies) {} public EventHandler get() { return new EventHandler(); } }
class HandlerConfigFactory implements Factory<HandlerConfig> { HandlerConfigFactory(Object... dependencies) {} public HandlerConfig get() { return new HandlerConfig(); } }
class EventListenerFactory extends EntryFactory<DataListener> { EventListenerFactory(Object... dependencies) {} }
class DataListenerSetFactory implements Factory<DataListenerSet> { DataListenerSetFactory(Object... dependencies) {} public DataListenerSet get() { return new DataListenerSet(); } }
class SessionListenerFactory extends EntryFactory<SessionListener> { SessionListenerFactory(Object... dependencies) {} }
class PingListenerFactory extends EntryFactory<SessionListener> { PingListenerFactory(Object... dependencies) {} }
class BannerListenerFactory extends EntryFactory<SessionListener> { BannerListenerFactory(Object... dependencies) {} }
class PromptFactory implements Factory<Prompt> { PromptFactory(Object... dependencies) {} public Prompt get() { return new Prompt(); } }
class DialogListenerFactory extends EntryFactory<NotifierListener> { DialogListenerFactory(Object... dependencies) {} }
class OverlayListenerFactory extends EntryFactory<NotifierListener> { OverlayListenerFactory(Object... dependencies) {} }
class ToastListenerFactory extends EntryFactory<NotifierListener> { ToastListenerFactory(Object... dependencies) {} }
class UploadListenerFactory extends EntryFactory<ScriptListener> { UploadListenerFactory(Object... dependencies) {} }
class ScriptRunnerFactory implements Factory<ScriptRunner> { ScriptRunnerFactory(Object... dependencies) {} public ScriptRunner get() { return new ScriptRunner(); } }
class ExitListenerFactory extends EntryFactory<NotifierListener> { ExitListenerFactory(Object... dependencies) {} }
class RewardListenerFactory extends EntryFactory<NotifierListener> { RewardListenerFactory(Object... dependencies) {} }
class RewardSinkFactory extends EntrySetFactory<NotifierListener> { RewardSinkFactory(Object... dependencies) {} }
class PushHandlerFactory implements Factory<PushHandler> { PushHandlerFactory(Object... dependencies) {} public PushHandler get() { return new PushHandler(); } }
class PushListenerFactory extends EntryFactory<BackendListener> { PushListenerFactory(Object... dependencies) {} }
class BackendFactory implements Factory<Backend> { BackendFactory(Object... dependencies) {} public Backend get() { return new Backend(); } }
class FlushListenerFactory extends EntryFactory<CheckerListener> { FlushListenerFactory(Object... dependencies) {} }
class StopListenerFactory extends EntryFactory<CheckerListener> { StopListenerFactory(Object... dependencies) {} }
class CheckerFactory implements Factory<Checker> { CheckerFactory(Object... dependencies) {} public Checker get() { return new Checker(); } }
class StatusListenerFactory extends EntryFactory<FilterListener> { StatusListenerFactory(Object... dependencies) {} }
class StateFactory implements Factory<StateHolder> { StateFactory(Object... dependencies) {} public StateHolder get() { return new StateHolder(); } }
class MergeListenerFactory extends EntryFactory<SettingsListener> { MergeListenerFactory(Object... dependencies) {} }
class SettingsListenerFactory extends EntryFactory<SettingsListener> { SettingsListenerFactory(Object... dependencies) {} }
class FileManagerFactory implements Factory<FileManager> { FileManagerFactory(Object... dependencies) {} public FileManager get() { return new FileManager(); } }
class BundleListenerFactory extends EntryFactory<BundleListener> { BundleListenerFactory(Object... dependencies) {} }
class BundleManagerFactory implements Factory<BundleManager> { BundleManagerFactory(Object... dependencies) {} public BundleManager get() { return new BundleManager(); } }
class AsyncWriteListenerFactory extends EntryFactory<WriteListener> { AsyncWriteListenerFactory(Object... dependencies) {} }
class ScreenWriteListenerFactory extends EntryFactory<WriteListener> { ScreenWriteListenerFactory(Object... dependencies) {} }
class RecordWriterFactory implements Factory<RecordWriter> { RecordWriterFactory(Object... dependencies) {} public RecordWriter get() { return new RecordWriter(); } }
class CursorListenerFactory extends EntryFactory<CursorListener> { CursorListenerFactory(Object... dependencies) {} }
class CursorManagerFactory implements Factory<CursorManager> { CursorManagerFactory(Object... dependencies) {} public CursorManager get() { return new CursorManager(); } }
class TrackerFilterSetFactory extends EntrySetFactory<FilterListener> { TrackerFilterSetFactory(Object... dependencies) {} }
class PromptFilterFactory extends EntryFactory<FilterListener> { PromptFilterFactory(Object... dependencies) {} }
class ContextFilterFactory extends EntryFactory<FilterListener> { ContextFilterFactory(Object... dependencies) {} }
class ScreenFilterFactory extends EntryFactory<FilterListener> { ScreenFilterFactory(Object... dependencies) {} }
class FilterSetFactory implements Factory<FilterSet> { final ModuleHolder holder; final Provider<? extends Set<?>> set; FilterSetFactory(ModuleHolder holder, Provider<? extends Set<?>> set) { this.holder = holder; this.set = set; } public FilterSet get() { return holder.createFilterSet(set.get()); } }
class RequestUtilsFactory implements Factory<RequestUtils> { RequestUtilsFactory(Object... dependencies) {} public RequestUtils get() { return new RequestUtils(); } }
class HostFactory implements Factory<Host> { HostFactory(Object... dependencies) {} public Host get() { return new Host(); } }
class AdapterInterfaceFactory implements Factory<AdapterInterface> { AdapterInterfaceFactory(Object... dependencies) {} public AdapterInterface get() { return new AdapterInterface(); } }
class MessengerFactory implements Factory<Messenger> { MessengerFactory(Object... dependencies) {} public Messenger get() { return new Messenger(); } }
class PresenterFactory implements Factory<Presenter> { PresenterFactory(Object... dependencies) {} public Presenter get() { return new Presenter(); } }
class TrackerReadListenerSetFactory extends EntrySetFactory<ReadListener> { TrackerReadListenerSetFactory(Object... dependencies) {} }
class ImagePickerFactory implements Factory<ImagePicker> { ImagePickerFactory(Object... dependencies) {} public ImagePicker get() { return new ImagePicker(); } }
class PickerAdapterFactory implements Factory<PickerAdapter> { PickerAdapterFactory(Object... dependencies) {} public PickerAdapter get() { return new PickerAdapter(); } }
class PickerReadListenerFactory extends EntryFactory<ReadListener> { PickerReadListenerFactory(Object... dependencies) {} }
class SyncReadListenerSetFactory extends EntrySetFactory<ReadListener> { SyncReadListenerSetFactory(Object... dependencies) {} }
class RecordReaderFactory implements Factory<RecordReader> { RecordReaderFactory(Object... dependencies) {} public RecordReader get() { return new RecordReader(); } }
class ImportListenerFactory extends EntryFactory<ImportListener> { ImportListenerFactory(Object... dependencies) {} }
class ImporterFactory implements Factory<Importer> { ImporterFactory(Object... dependencies) {} public Importer get() { return new Importer(); } }
class SyncManagerFactory implements Factory<SyncManager> { static SyncManagerFactory create(Object... dependencies) { return new SyncManagerFactory(); } public SyncManager get() { return new SyncManager(); } }
class ScreenFactory implements Factory<Screen> { static ScreenFactory create(Object... dependencies) { return new ScreenFactory(); } public Screen get() { return new Screen(); } }
class AnalyticsFactory implements Factory<Analytics> { static AnalyticsFactory create(Object... dependencies) { return new AnalyticsFactory(); } public Analytics get() { return new Analytics(); } }
class RequestAdapterFactory implements Factory<RequestAdapter> { static RequestAdapterFactory create(Object... dependencies) { return new RequestAdapterFactory(); } public RequestAdapter get() { return new RequestAdapter(); } }
class StageFactory implements Factory<Stage> { static StageFactory create(Object... dependencies) { return new StageFactory(); } public Stage get() { return new Stage(); } }
class ExporterFactory implements Factory<Exporter> { static ExporterFactory create(Object... dependencies) { return new ExporterFactory(); } public Exporter get() { return new Exporter(); } }
class FeatureListenerSetFactory implements Factory<FeatureListenerSet> { final Provider<Set<?>> set; FeatureListenerSetFactory(Provider<Set<?>> set) { this.set = set; } public FeatureListenerSet get() { return new FeatureListenerSet(set.get()); } }
class NotifierFactory implements Factory<Notifier> { final Provider<Set<?>> set; NotifierFactory(Provider<Set<?>> set) { this.set = set; } public Notifier get() { return new Notifier(set.get()); } }
class ModuleStringFactory implements Factory<String> { ModuleStringFactory(Object... dependencies) {} static String provide(AppModule module) { return ""; } public String get() { return ""; } }
class MessengerImplFactory implements Factory<MessengerImpl> { MessengerImplFactory(Object... dependencies) {} static MessengerImpl provide(Object... parts) { return new MessengerImpl(parts); } public MessengerImpl get() { return new MessengerImpl(); } }
class ContainerViewFactory implements Factory<View> { final ModuleHolder holder; ContainerViewFactory(ModuleHolder holder) { this.holder = holder; } public View get() { return holder.view; } }
class ThreadPolicyFactory implements Factory<ThreadPolicy> { static final ThreadPolicyFactory INSTANCE = new ThreadPolicyFactory(); public ThreadPolicy get() { return new ThreadPolicy(); } }
class BackgroundExecutorFactory implements Factory<BackgroundExecutor> { static BackgroundExecutor provide() { return new BackgroundExecutor(); } public BackgroundExecutor get() { return provide(); } }
class BackgroundExecutorFactoryHolder { static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory(); }
class LightExecutorFactoryHolder { static final Factory<Executor> INSTANCE = () -> Runnable::run; }
class StaticFactoryHolder { static final Factory<Object> INSTANCE = Object::new; }
class UiConfigFactory { static UiConfig provide(UiConfigModule module) { return new UiConfig(); } }
class ClientInfoFactory { static ClientInfo provide(ClientInfoModule module) { return new ClientInfo(); } }
class DisplayInfoFactory { static DisplayInfo provide(DisplayInfoModule module) { return new DisplayInfo(); } }
class FilterSourceListeners { static Set<ListenerEntry<FilterSource>> provide(FilterSource source, Executor executor) { return Collections.singleton(new ListenerEntry<>(source, executor)); } }
class ListenerExecutors { static final Executor LISTENER_EXECUTOR = Runnable::run, CALLBACK_EXECUTOR = Runnable::run; }

class ModuleHolder {
    Host host = new Host();
    final View view;
    RequestTracker requestTracker = new RequestTracker();
    AdapterInterface adapterInterface = new AdapterInterface();
    ModuleHolder(View view) { this.view = view; }
    FilterSet createFilterSet(Set<?> listeners) { return new FilterSet(listeners); }
}
