/*
 * Factories accept any dependencies, ignore them and return a fresh object from each get().
 * Listener factories wrap that object in a ListenerEntry with a null second argument, and set
 * factories return a Collections.singleton holding one entry. Each Fallback class exposes one
 * shared static instance. ViewImpl and OverlayImpl are the only factories that use their input:
 * they build a View from the context of the Settings passed to them. ComponentSetter hands its raw
 * Provider to a ResultSetFactory and casts the result to ComponentSet, and AppConfig's providers
 * each yield a plain new Object.
 */
package unnamed;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

// Stand-ins for the ad SDK's types and factories that ApplicationComponent wires; the ad SDK is
// not rebuilt.
class Store {}
class Holder {}
class Tokens {}
class Identity {}
class Observer {}
class AdLoader {}
class AdStore {}
class ExposureHandler {}
class RequestListener {}
class JobScheduler {}
class Pinger {}
class Metrics {}
class Mediator {}
class PendingListener {}
class Throttle {}
class Launcher {}
class LinkOpener {}
class WebBridge {}
class Screenshotter {}
class Flag {}
class StateMachine {}
class Step {}
class CookieJar {}
class BundleStore {}
class ExitListener {}
class ReportTask {}
class CallbackRegistry { static class DataCallback {} }
class SystemClock implements Factory<Clock> { SystemClock(Object... dependencies) {} public Clock get() { return new Clock(); } }
class ContextRouter implements Factory<Gateway> { ContextRouter(Object... dependencies) {} public Gateway get() { return new Gateway(); } }
class TokensFactory implements Factory<Tokens> { TokensFactory(Object... dependencies) {} public Tokens get() { return new Tokens(); } }
class IdentityFactory implements Factory<Identity> { IdentityFactory(Object... dependencies) {} public Identity get() { return new Identity(); } }
class TimerImpl implements Factory<Timer> { TimerImpl(Object... dependencies) {} public Timer get() { return new Timer(); } }
class EncoderImpl implements Factory<Encoder> { EncoderImpl(Object... dependencies) {} public Encoder get() { return new Encoder(); } }
class AdLoaderFactory implements Factory<AdLoader> { static AdLoaderFactory create(Object... dependencies) { return new AdLoaderFactory(); } public AdLoader get() { return new AdLoader(); } }
class AdStoreFactory implements Factory<AdStore> { static AdStoreFactory create(Object... dependencies) { return new AdStoreFactory(); } public AdStore get() { return new AdStore(); } }
class JobSchedulerFactory implements Factory<JobScheduler> { JobSchedulerFactory(Object... dependencies) {} public JobScheduler get() { return new JobScheduler(); } }
class PingerFactory implements Factory<Pinger> { PingerFactory(Object... dependencies) {} public Pinger get() { return new Pinger(); } }
class LoaderImpl implements Factory<Loader> { LoaderImpl(Object... dependencies) {} public Loader get() { return new Loader(); } }
class MetricsFactory implements Factory<Metrics> { MetricsFactory(Object... dependencies) {} public Metrics get() { return new Metrics(); } }
class MediatorFactory implements Factory<Mediator> { MediatorFactory(Object... dependencies) {} public Mediator get() { return new Mediator(); } }
class ThrottleFactory implements Factory<Throttle> { ThrottleFactory(Object... dependencies) {} public Throttle get() { return new Throttle(); } }
class LauncherImpl implements Factory<Launcher> { LauncherImpl(Object... dependencies) {} public Launcher get() { return new Launcher(); } }
class LinkOpenerFactory implements Factory<LinkOpener> { LinkOpenerFactory(Object... dependencies) {} public LinkOpener get() { return new LinkOpener(); } }
class WebBridgeFactory implements Factory<WebBridge> { WebBridgeFactory(Object... dependencies) {} public WebBridge get() { return new WebBridge(); } }
class ScreenStateFactory implements Factory<ScreenState> { ScreenStateFactory(Object... dependencies) {} public ScreenState get() { return new ScreenState(); } }
class ScreenshotterFactory implements Factory<Screenshotter> { ScreenshotterFactory(Object... dependencies) {} public Screenshotter get() { return new Screenshotter(); } }
class LoggerFactory implements Factory<EventLogger> { LoggerFactory(Object... dependencies) {} public EventLogger get() { return new EventLogger(); } }
class StateMachineImpl implements Factory<StateMachine> { StateMachineImpl(Object... dependencies) {} public StateMachine get() { return new StateMachine(); } }
class CookieJarFactory implements Factory<CookieJar> { static CookieJarFactory create(Object... dependencies) { return new CookieJarFactory(); } public CookieJar get() { return new CookieJar(); } }
class BundleStoreFactory implements Factory<BundleStore> { BundleStoreFactory(Object... dependencies) {} public BundleStore get() { return new BundleStore(); } }
class ReportTaskFactory implements Factory<ReportTask> { ReportTaskFactory(Object... dependencies) {} public ReportTask get() { return new ReportTask(); } }
class TasksFactory implements Factory<Tasks> { TasksFactory(Object... dependencies) {} public Tasks get() { return new Tasks(); } }
class ConfigJsonFactory implements Factory<JSONObject> { ConfigJsonFactory(Object... dependencies) {} public JSONObject get() { return new JSONObject(); } }
class ObserversFactory implements Factory<ListenerEntry<Observer>> { ObserversFactory(Object... dependencies) {} public ListenerEntry<Observer> get() { return new ListenerEntry<>(new Observer(), null); } }
class ListenersImpl implements Factory<ListenerEntry<Observer>> { ListenersImpl(Object... dependencies) {} public ListenerEntry<Observer> get() { return new ListenerEntry<>(new Observer(), null); } }
class ExposureHandlerFactory implements Factory<ListenerEntry<ExposureHandler>> { ExposureHandlerFactory(Object... dependencies) {} public ListenerEntry<ExposureHandler> get() { return new ListenerEntry<>(new ExposureHandler(), null); } }
class ImpressionHandlerFactory implements Factory<ListenerEntry<ExposureHandler>> { ImpressionHandlerFactory(Object... dependencies) {} public ListenerEntry<ExposureHandler> get() { return new ListenerEntry<>(new ExposureHandler(), null); } }
class RequestListenerFactory implements Factory<ListenerEntry<RequestListener>> { RequestListenerFactory(Object... dependencies) {} public ListenerEntry<RequestListener> get() { return new ListenerEntry<>(new RequestListener(), null); } }
class ClickHandlerImpl implements Factory<ListenerEntry<ExposureHandler>> { ClickHandlerImpl(Object... dependencies) {} public ListenerEntry<ExposureHandler> get() { return new ListenerEntry<>(new ExposureHandler(), null); } }
class CloseHandlerImpl implements Factory<ListenerEntry<ExposureHandler>> { CloseHandlerImpl(Object... dependencies) {} public ListenerEntry<ExposureHandler> get() { return new ListenerEntry<>(new ExposureHandler(), null); } }
class DismisserImpl implements Factory<ListenerEntry<Observer>> { DismisserImpl(Object... dependencies) {} public ListenerEntry<Observer> get() { return new ListenerEntry<>(new Observer(), null); } }
class AdUnitFactory implements Factory<ListenerEntry<Banner>> { AdUnitFactory(Object... dependencies) {} public ListenerEntry<Banner> get() { return new ListenerEntry<>(new Banner(), null); } }
class HandlerFactoryB implements Factory<ListenerEntry<Banner>> { HandlerFactoryB(Object... dependencies) {} public ListenerEntry<Banner> get() { return new ListenerEntry<>(new Banner(), null); } }
class BannerImpl implements Factory<ListenerEntry<Banner>> { BannerImpl(Object... dependencies) {} public ListenerEntry<Banner> get() { return new ListenerEntry<>(new Banner(), null); } }
class PendingImpl implements Factory<ListenerEntry<PendingListener>> { PendingImpl(Object... dependencies) {} public ListenerEntry<PendingListener> get() { return new ListenerEntry<>(new PendingListener(), null); } }
class ActionFactoryA implements Factory<ListenerEntry<Action>> { ActionFactoryA(Object... dependencies) {} public ListenerEntry<Action> get() { return new ListenerEntry<>(new Action(), null); } }
class ActionImpl implements Factory<ListenerEntry<Action>> { ActionImpl(Object... dependencies) {} public ListenerEntry<Action> get() { return new ListenerEntry<>(new Action(), null); } }
class ActionImpl2 implements Factory<ListenerEntry<Action>> { ActionImpl2(Object... dependencies) {} public ListenerEntry<Action> get() { return new ListenerEntry<>(new Action(), null); } }
class ActionImpl3 implements Factory<ListenerEntry<Action>> { static ActionImpl3 create(Object... dependencies) { return new ActionImpl3(); } public ListenerEntry<Action> get() { return new ListenerEntry<>(new Action(), null); } }
class HookImpl implements Factory<ListenerEntry<Hook>> { HookImpl(Object... dependencies) {} public ListenerEntry<Hook> get() { return new ListenerEntry<>(new Hook(), null); } }
class HookImpl2 implements Factory<ListenerEntry<Hook>> { HookImpl2(Object... dependencies) {} public ListenerEntry<Hook> get() { return new ListenerEntry<>(new Hook(), null); } }
class FlagImpl implements Factory<ListenerEntry<Flag>> { FlagImpl(Object... dependencies) {} public ListenerEntry<Flag> get() { return new ListenerEntry<>(new Flag(), null); } }
class SinkImpl implements Factory<ListenerEntry<Sink>> { SinkImpl(Object... dependencies) {} public ListenerEntry<Sink> get() { return new ListenerEntry<>(new Sink(), null); } }
class SinkImpl2 implements Factory<ListenerEntry<Sink>> { SinkImpl2(Object... dependencies) {} public ListenerEntry<Sink> get() { return new ListenerEntry<>(new Sink(), null); } }
class StepFactory implements Factory<ListenerEntry<Step>> { StepFactory(Object... dependencies) {} public ListenerEntry<Step> get() { return new ListenerEntry<>(new Step(), null); } }
class EventSourceImpl implements Factory<ListenerEntry<EventSource>> { EventSourceImpl(Object... dependencies) {} public ListenerEntry<EventSource> get() { return new ListenerEntry<>(new EventSource(), null); } }
class InterceptorSetFactory implements Factory<Set<ListenerEntry<Interceptor>>> { InterceptorSetFactory(Object... dependencies) {} public Set<ListenerEntry<Interceptor>> get() { return Collections.singleton(new ListenerEntry<>(new Interceptor(), null)); } }
class HandlerSetFactory implements Factory<Set<ListenerEntry<ExposureHandler>>> { HandlerSetFactory(Object... dependencies) {} public Set<ListenerEntry<ExposureHandler>> get() { return Collections.singleton(new ListenerEntry<>(new ExposureHandler(), null)); } }
class ObserverSetImpl implements Factory<Set<ListenerEntry<Observer>>> { ObserverSetImpl(Object... dependencies) {} public Set<ListenerEntry<Observer>> get() { return Collections.singleton(new ListenerEntry<>(new Observer(), null)); } }
class FlagSetImpl implements Factory<Set<ListenerEntry<Flag>>> { FlagSetImpl(Object... dependencies) {} public Set<ListenerEntry<Flag>> get() { return Collections.singleton(new ListenerEntry<>(new Flag(), null)); } }
class SinkSetImpl implements Factory<Set<ListenerEntry<Sink>>> { SinkSetImpl(Object... dependencies) {} public Set<ListenerEntry<Sink>> get() { return Collections.singleton(new ListenerEntry<>(new Sink(), null)); } }
class PluginSetFactory implements Factory<Set<ListenerEntry<Plugin>>> { PluginSetFactory(Object... dependencies) {} public Set<ListenerEntry<Plugin>> get() { return Collections.singleton(new ListenerEntry<>(new Plugin(), null)); } }
class ExitSetImpl implements Factory<Set<ListenerEntry<ExitListener>>> { ExitSetImpl(Object... dependencies) {} public Set<ListenerEntry<ExitListener>> get() { return Collections.singleton(new ListenerEntry<>(new ExitListener(), null)); } }
class FallbackAHolder implements Factory<Object> { static final FallbackAHolder instance = new FallbackAHolder(); public Object get() { return new Object(); } }
class FallbackBHolder implements Factory<Object> { static final FallbackBHolder instance = new FallbackBHolder(); public Object get() { return new Object(); } }
class FallbackCHolder implements Factory<Object> { static final FallbackCHolder instance = new FallbackCHolder(); public Object get() { return new Object(); } }
class FallbackD implements Factory<WorkerPool> { static final FallbackD instance = new FallbackD(); public WorkerPool get() { return new WorkerPool(); } }
class FallbackE implements Factory<Object> { static final FallbackE instance = new FallbackE(); public Object get() { return new Object(); } }

class ViewImpl implements Factory<View> {
    private final Settings settings;
    ViewImpl(Settings settings) { this.settings = settings; }
    public View get() { return new View(settings.context); }
}

class OverlayImpl extends ViewImpl { OverlayImpl(Settings settings) { super(settings); } }

class ComponentSetter implements Factory<ComponentSet> {
    private final ResultSetFactory factory;
    ComponentSetter(Provider entries) { factory = new ResultSetFactory(entries); }
    public ComponentSet get() { return (ComponentSet) factory.get(); }
}

class FallbackSnapshot extends Snapshot { FallbackSnapshot(Object... parts) { super(parts); } }


class AppConfig {
    Provider<Object> contextConfig = Object::new, tokenConfig = Object::new, gatewayConfig = Object::new, executor = Object::new;
    Provider<Object> senderOptions = Object::new, sessionConfigA = Object::new, sessionConfigB = Object::new, scheduler = Object::new;
    Provider<Object> sessionOptions = Object::new, cookieConfig = Object::new, adUnitConfig = Object::new, adConfig = Object::new;
    Provider<Object> adOptions = Object::new, rendererConfig = Object::new, cookieJarConfig = Object::new;
}

