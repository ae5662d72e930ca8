/*
 * Factories here accept any arguments, ignore them and build a new object on each get(). The
 * Dependency factories pass a null executor, and the set factories return a one-element immutable
 * Set made with Set.of. The static helpers provideTaskSource, provideIdentifier and
 * provideSchedule also ignore their module argument. SharedComponent, TargetConfig and HostModule
 * hold providers and objects built when they are constructed, and HostModule.triggersFor returns a
 * one-element set whatever Bus it is given. ThreadPoolFactory is an enum singleton, and each
 * Defaults enum has a single INSTANCE.
 */
package unnamed;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

// Stand-ins for the ad SDK's types and factories that ApplicationComponent2 wires; the ad SDK is not rebuilt.
class Bindings {}
class SignalBus {}
class ContextSource {}
class CookieStore {}
class CookieTracker {}
class ThreadPool {}
class Schedule {}
class Pipe {}
class PipeSource {}
class SessionHolder {}
class FetchEvent {}
class PipelineStage {}
class Bus {}
class MediaRegistry {}
class Transfer {}
class Auth {}
class Scope {}
class RouteObserver {}
class RouteState {}
class Gate {}
class Lease {}
class SinkEntry {}
class Drain {}
class WorkQueue {}
class QueueItem {}
class TaskTimer {}
class TimerHolder {}
class Poll {}
class Poller {}
class ResourceLock {}
class LockHolder {}
class Worker {}
class SessionSource {}
class Evaluator {}
class RequestFormat {}
class TargetSpec {}
class Identifier {}
class Trigger {}
class TaskSource {}
class TaskSourceFactory { static TaskSource provideTaskSource(HostModule host) { return new TaskSource(); } }
class SharedReference {}
class ExtraModule {}
class TrackerEvents { static class Listener {} }
class RequestHistory { RequestHistory(Object... dependencies) {} }
class DebugSnapshot { final Object[] parts; DebugSnapshot(Object... parts) { this.parts = parts; } }
class TriggerSet { final Set<?> listeners; TriggerSet(Set<?> listeners) { this.listeners = listeners; } }
class DependencyOptions { static final Executor DEFAULT = Runnable::run; }
enum SharedDefaults { INSTANCE }
enum CacheDefaults { INSTANCE }
enum EmptyDefaults { INSTANCE }
enum NetworkDefaults { INSTANCE }
class IdentifierFactory { static Identifier provideIdentifier(AppModule module) { return new Identifier(); } }
class ContextSourceFactory implements Factory<ContextSource> { ContextSourceFactory(Object... dependencies) {} public ContextSource get() { return new ContextSource(); } }
class PageRequestFactory implements Factory<Dependency<Component>> { PageRequestFactory(Object... dependencies) {} public Dependency<Component> get() { return new Dependency<>(new Component(), null); } }
class ClockFactory implements Factory<Clock> { ClockFactory(Object... dependencies) {} public Clock get() { return new Clock(); } }
class JsonFactory implements Factory<JSONObject> { JsonFactory(Object... dependencies) {} public JSONObject get() { return new JSONObject(); } }
class JobFactory implements Factory<Job> { static JobFactory create(Object... dependencies) { return new JobFactory(); } public Job get() { return new Job(); } }
class RequestSetFactory implements Factory<Set<Dependency<Component>>> { RequestSetFactory(Object... dependencies) {} public Set<Dependency<Component>> get() { return Set.of(new Dependency<>(new Component(), null)); } }
class CookieStoreFactory implements Factory<CookieStore> { CookieStoreFactory(Object... dependencies) {} public CookieStore get() { return new CookieStore(); } }
class CookieTrackerFactory implements Factory<CookieTracker> { CookieTrackerFactory(Object... dependencies) {} public CookieTracker get() { return new CookieTracker(); } }
class PageRequestsFactory implements Factory<Dependency<Component>> { PageRequestsFactory(Object... dependencies) {} public Dependency<Component> get() { return new Dependency<>(new Component(), null); } }
class ScheduleFactory implements Factory<Schedule> { ScheduleFactory(Object... dependencies) {} public Schedule get() { return new Schedule(); } static Schedule provideSchedule(AppModule module) { return new Schedule(); } }
class PipeFactory implements Factory<Pipe> { PipeFactory(Object... dependencies) {} public Pipe get() { return new Pipe(); } }
class PipeSourceFactory implements Factory<PipeSource> { PipeSourceFactory(Object... dependencies) {} public PipeSource get() { return new PipeSource(); } }
class ViewFactory implements Factory<View> { ViewFactory(Object... dependencies) {} public View get() { return new View(null); } }
class SessionHolderFactory implements Factory<SessionHolder> { static SessionHolderFactory create(Object... dependencies) { return new SessionHolderFactory(); } public SessionHolder get() { return new SessionHolder(); } }
class ChainFactory implements Factory<Dependency<Interceptor>> { ChainFactory(Object... dependencies) {} public Dependency<Interceptor> get() { return new Dependency<>(new Interceptor(), null); } }
class FetchFactory implements Factory<Dependency<FetchEvent>> { FetchFactory(Object... dependencies) {} public Dependency<FetchEvent> get() { return new Dependency<>(new FetchEvent(), null); } }
class LoadFactory implements Factory<Dependency<FetchEvent>> { LoadFactory(Object... dependencies) {} public Dependency<FetchEvent> get() { return new Dependency<>(new FetchEvent(), null); } }
class PipelineStageFactory implements Factory<Dependency<PipelineStage>> { PipelineStageFactory(Object... dependencies) {} public Dependency<PipelineStage> get() { return new Dependency<>(new PipelineStage(), null); } }
class EventFactory implements Factory<Dependency<FetchEvent>> { EventFactory(Object... dependencies) {} public Dependency<FetchEvent> get() { return new Dependency<>(new FetchEvent(), null); } }
class TabFactory implements Factory<Dependency<FetchEvent>> { TabFactory(Object... dependencies) {} public Dependency<FetchEvent> get() { return new Dependency<>(new FetchEvent(), null); } }
class EventSetFactory implements Factory<Set<Dependency<FetchEvent>>> { EventSetFactory(Object... dependencies) {} public Set<Dependency<FetchEvent>> get() { return Set.of(new Dependency<>(new FetchEvent(), null)); } }
class BusFactory implements Factory<Bus> { BusFactory(Object... dependencies) {} public Bus get() { return new Bus(); } }
class ListenerSetFactory implements Factory<Set<Dependency<Interceptor>>> { ListenerSetFactory(Object... dependencies) {} public Set<Dependency<Interceptor>> get() { return Set.of(new Dependency<>(new Interceptor(), null)); } }
class ReportFactory implements Factory<Report> { ReportFactory(Object... dependencies) {} public Report get() { return new Report(); } }
class StorageViewFactory implements Factory<View> { StorageViewFactory(Object... dependencies) {} public View get() { return new View(null); } }
class CacheEntryFactory implements Factory<Dependency<Interceptor>> { CacheEntryFactory(Object... dependencies) {} public Dependency<Interceptor> get() { return new Dependency<>(new Interceptor(), null); } }
class MediaRegistryFactory implements Factory<MediaRegistry> { MediaRegistryFactory(Object... dependencies) {} public MediaRegistry get() { return new MediaRegistry(); } }
class UploadFactory implements Factory<Dependency<Transfer>> { UploadFactory(Object... dependencies) {} public Dependency<Transfer> get() { return new Dependency<>(new Transfer(), null); } }
class DownloadFactory implements Factory<Dependency<Transfer>> { DownloadFactory(Object... dependencies) {} public Dependency<Transfer> get() { return new Dependency<>(new Transfer(), null); } }
class WrapperFactory implements Factory<Dependency<Transfer>> { WrapperFactory(Object... dependencies) {} public Dependency<Transfer> get() { return new Dependency<>(new Transfer(), null); } }
class AuthFactory implements Factory<Auth> { AuthFactory(Object... dependencies) {} public Auth get() { return new Auth(); } }
class SignalSourceFactory implements Factory<SignalSource> { SignalSourceFactory(Object... dependencies) {} public SignalSource get() { return new SignalSource(); } }
class ScopeFactory implements Factory<Scope> { ScopeFactory(Object... dependencies) {} public Scope get() { return new Scope(); } }
class ObserverFactory implements Factory<Dependency<RouteObserver>> { ObserverFactory(Object... dependencies) {} public Dependency<RouteObserver> get() { return new Dependency<>(new RouteObserver(), null); } }
class ObserverHolderFactory implements Factory<Dependency<RouteObserver>> { ObserverHolderFactory(Object... dependencies) {} public Dependency<RouteObserver> get() { return new Dependency<>(new RouteObserver(), null); } }
class RouterHolderFactory implements Factory<Dependency<RouteObserver>> { RouterHolderFactory(Object... dependencies) {} public Dependency<RouteObserver> get() { return new Dependency<>(new RouteObserver(), null); } }
class RouterEntryFactory implements Factory<Dependency<RouteObserver>> { static RouterEntryFactory create(Object... dependencies) { return new RouterEntryFactory(); } public Dependency<RouteObserver> get() { return new Dependency<>(new RouteObserver(), null); } }
class RouteStateFactory implements Factory<RouteState> { RouteStateFactory(Object... dependencies) {} public RouteState get() { return new RouteState(); } }
class EventLoggerFactory implements Factory<EventLogger> { EventLoggerFactory(Object... dependencies) {} public EventLogger get() { return new EventLogger(); } }
class TokenSourceFactory implements Factory<Dependency<Token>> { TokenSourceFactory(Object... dependencies) {} public Dependency<Token> get() { return new Dependency<>(new Token(), null); } }
class TokenSetFactory implements Factory<Set<Dependency<Token>>> { TokenSetFactory(Object... dependencies) {} public Set<Dependency<Token>> get() { return Set.of(new Dependency<>(new Token(), null)); } }
class TokenHolderFactory implements Factory<Dependency<Token>> { TokenHolderFactory(Object... dependencies) {} public Dependency<Token> get() { return new Dependency<>(new Token(), null); } }
class GateFactory implements Factory<Dependency<Gate>> { GateFactory(Object... dependencies) {} public Dependency<Gate> get() { return new Dependency<>(new Gate(), null); } }
class GateSetFactory implements Factory<Set<Dependency<Gate>>> { GateSetFactory(Object... dependencies) {} public Set<Dependency<Gate>> get() { return Set.of(new Dependency<>(new Gate(), null)); } }
class LeaseFactory implements Factory<Dependency<Lease>> { LeaseFactory(Object... dependencies) {} public Dependency<Lease> get() { return new Dependency<>(new Lease(), null); } }
class LeaseHolderFactory implements Factory<Dependency<Lease>> { LeaseHolderFactory(Object... dependencies) {} public Dependency<Lease> get() { return new Dependency<>(new Lease(), null); } }
class LeaseSetFactory implements Factory<Set<Dependency<Lease>>> { LeaseSetFactory(Object... dependencies) {} public Set<Dependency<Lease>> get() { return Set.of(new Dependency<>(new Lease(), null)); } }
class SinkEntryFactory implements Factory<Dependency<SinkEntry>> { SinkEntryFactory(Object... dependencies) {} public Dependency<SinkEntry> get() { return new Dependency<>(new SinkEntry(), null); } }
class DrainFactory implements Factory<Drain> { DrainFactory(Object... dependencies) {} public Drain get() { return new Drain(); } }
class WorkQueueFactory implements Factory<WorkQueue> { WorkQueueFactory(Object... dependencies) {} public WorkQueue get() { return new WorkQueue(); } }
class QueueSetFactory implements Factory<Set<Dependency<QueueItem>>> { QueueSetFactory(Object... dependencies) {} public Set<Dependency<QueueItem>> get() { return Set.of(new Dependency<>(new QueueItem(), null)); } }
class TaskTimerFactory implements Factory<TaskTimer> { TaskTimerFactory(Object... dependencies) {} public TaskTimer get() { return new TaskTimer(); } }
class TimerHolderFactory implements Factory<TimerHolder> { TimerHolderFactory(Object... dependencies) {} public TimerHolder get() { return new TimerHolder(); } }
class PollSetFactory implements Factory<Set<Dependency<Poll>>> { PollSetFactory(Object... dependencies) {} public Set<Dependency<Poll>> get() { return Set.of(new Dependency<>(new Poll(), null)); } }
class PollerFactory implements Factory<Poller> { PollerFactory(Object... dependencies) {} public Poller get() { return new Poller(); } }
class ResourceLockFactory implements Factory<ResourceLock> { static ResourceLockFactory create(Object... dependencies) { return new ResourceLockFactory(); } public ResourceLock get() { return new ResourceLock(); } }
class LockHolderFactory implements Factory<LockHolder> { LockHolderFactory(Object... dependencies) {} public LockHolder get() { return new LockHolder(); } }
class WorkerFactory implements Factory<Dependency<Worker>> { WorkerFactory(Object... dependencies) {} public Dependency<Worker> get() { return new Dependency<>(new Worker(), null); } }
class WorkerPoolFactory implements Factory<WorkerPool> { WorkerPoolFactory(Object... dependencies) {} public WorkerPool get() { return new WorkerPool(); } }
class SessionSourceFactory implements Factory<SessionSource> { static SessionSourceFactory create(Object... dependencies) { return new SessionSourceFactory(); } public SessionSource get() { return new SessionSource(); } }
enum ThreadPoolFactory implements Factory<ThreadPool> { INSTANCE; public ThreadPool get() { return new ThreadPool(); } }
class SharedComponent {
    Provider<Object> contextOptions = Object::new, timeSource = Object::new, flags = Object::new, executor = Object::new,
        jobOptions = Object::new, pipeOptions = Object::new, pipeSettings = Object::new, scheduledExecutor = Object::new,
        sessionPolicy = Object::new, sessionExtras = Object::new, handlerOptions = Object::new,
        handlerSettings = Object::new, bridgeSettings = Object::new, cacheOptions = Object::new, lockOptions = Object::new;
    Provider<SharedReference> sharedReference = SharedReference::new;
}
class TargetConfig { TargetSpec target = new TargetSpec(); }
class HostModule {
    CookieStore cookieStore = new CookieStore();
    Set<Dependency<Trigger>> triggersFor(Bus bus) { return Set.of(new Dependency<>(new Trigger(), null)); }
}
