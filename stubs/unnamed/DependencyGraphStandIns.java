/*
 * Declares the empty types and Dagger Factory implementations that DependencyGraph wires. Nearly
 * every factory ignores its constructor or create arguments and returns a new empty object on each
 * get(). Factories of a Dependency wrap a new empty value with a null executor, and set factories
 * return an immutable one-element Set.of. Both executor factories hand out the one cached thread
 * pool held in ExecutorPool, so work posted through them runs off the calling thread. ScreenHost
 * and LoggingComponent hold plain fields created with the object, and ScreenHost.bind ignores its
 * source and returns a one-entry set.
 */
package unnamed;

import android.view.View;

import dagger.internal.Factory;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stand-ins for the ad SDK's types and factories that DependencyGraph wires; the ad SDK is not rebuilt.

abstract class BaseGraph {
    abstract SessionComponent createSessionComponent();
    abstract EventDispatcher getEventDispatcher();
    abstract EventBundle createEventBundle();
    abstract EventBundleCompat createEventBundleCompat();
    abstract ComponentSet getAnalyticsTracker();
    abstract WebViewProviderSource getWebViewProviderSource();
    abstract TaskScheduler getTaskScheduler();
}



class LoggingComponent { RequestLogger requestLogger = new RequestLogger(); }

class ScreenHost {
    ApiHandle apiHandle = new ApiHandle();
    ApiConfig apiConfig = new ApiConfig();

    Set<Dependency<SetEntry>> bind(EventSource source) { return Set.of(new Dependency<>(new SetEntry(), null)); }
}

class ExecutorPool { static final Executor defaultExecutor = Executors.newCachedThreadPool(); }
class DefaultExecutorProviders implements Factory<Executor> { static final DefaultExecutorProviders INSTANCE = new DefaultExecutorProviders(); public Executor get() { return ExecutorPool.defaultExecutor; } }
class SharedExecutorProviders implements Factory<Executor> { static final SharedExecutorProviders INSTANCE = new SharedExecutorProviders(); public Executor get() { return ExecutorPool.defaultExecutor; } }
class TaskExecutors implements Factory<TaskExecutor> { static final TaskExecutors instance = new TaskExecutors(); public TaskExecutor get() { return new TaskExecutor(); } }

class SessionComponent { final Object[] values; SessionComponent(Object... values) { this.values = values; } }
class EventBundle { final Object[] values; EventBundle(Object... values) { this.values = values; } }
class EventBundleCompat { final Object[] values; EventBundleCompat(Object... values) { this.values = values; } }
class SessionRegistry { final Set<?> entries; SessionRegistry(Set<?> entries) { this.entries = entries; } }
class SessionInfo { SessionInfo(Object... values) {} }
class RequestParams { RequestParams(Object... values) {} }
class AdContent { static class Item {} }

class AppContextModule {}
class GraphModule {}
class ListenerRegistry {}
class PageCache {}
class NetworkState {}
class RequestLogger {}
class SessionState {}
class Logger {}
class ApiConfig {}
class SetEntry {}
class HttpClient {}
class ResponseParser {}
class RequestQueue {}
class ApiHandle {}
class Wrapper {}
class TaskExecutor {}
class Upload {}
class FileStore {}
class AssetStore {}
class DataStore {}
class AdPresenter {}
class UserSession {}
class Permission {}
class AdComponent {}
class BannerSource {}
class ImageLoader {}
class EventDispatcher {}
class LocationProvider {}
class LocationClient {}
class Reward {}
class SdkSettings {}
class WebViewHost {}
class WebViewHandle {}
class WebViewRegistry {}
class SessionHandle {}
class FrameHandler {}
class ClickHandler {}
class UrlHandle {}
class AdsHandler {}
class Interstitial {}
class NativeAd {}
class VideoSource {}
class Video {}
class VideoRegistry {}
class BridgeProvider {}
class BridgeHandler {}
class Resource {}
class PageSource {}
class WebViewProviderSource {}
class App {}
class AppHandle {}
class FileHandle {}
class FileHandler {}
class TaskScheduler {}
class Root {}

class FileStoreModule implements Factory<FileStore> { FileStoreModule(Object... dependencies) {} static FileStore provide(AppContextModule module) { return new FileStore(); } public FileStore get() { return new FileStore(); } }
class AssetStoreModule implements Factory<AssetStore> { AssetStoreModule(Object... dependencies) {} public AssetStore get() { return new AssetStore(); } }
class AppKeyModule { static String provide(AppContextModule module) { return ""; } }
class DeviceInfoFactory implements Factory<Object> { DeviceInfoFactory(Object... dependencies) {} public Object get() { return new Object(); } }
class SessionLoaderFactory implements Factory<Dependency<Component>> { SessionLoaderFactory(Object... dependencies) {} public Dependency<Component> get() { return new Dependency<>(new Component(), null); } }
class SessionRepositoryImpl implements Factory<Dependency<Component>> { SessionRepositoryImpl(Object... dependencies) {} public Dependency<Component> get() { return new Dependency<>(new Component(), null); } }
class HttpClientFactory implements Factory<HttpClient> { HttpClientFactory(Object... dependencies) {} public HttpClient get() { return new HttpClient(); } }
class ResponseParserFactory implements Factory<ResponseParser> { ResponseParserFactory(Object... dependencies) {} public ResponseParser get() { return new ResponseParser(); } }
class RequestQueueFactory implements Factory<RequestQueue> { static RequestQueueFactory create(Object... dependencies) { return new RequestQueueFactory(); } public RequestQueue get() { return new RequestQueue(); } }
class ApiHostProvider implements Factory<ApiHandle> { ApiHostProvider(Object... dependencies) {} public ApiHandle get() { return new ApiHandle(); } }
class WrapperProvider implements Factory<Wrapper> { WrapperProvider(Object... dependencies) {} public Wrapper get() { return new Wrapper(); } }
class UploadTaskFactory implements Factory<Dependency<Upload>> { UploadTaskFactory(Object... dependencies) {} public Dependency<Upload> get() { return new Dependency<>(new Upload(), null); } }
class BannerHandler implements Factory<Dependency<Upload>> { BannerHandler(Object... dependencies) {} public Dependency<Upload> get() { return new Dependency<>(new Upload(), null); } }
class LocationUpdater implements Factory<Dependency<Upload>> { LocationUpdater(Object... dependencies) {} public Dependency<Upload> get() { return new Dependency<>(new Upload(), null); } }
class VideoSetFactory implements Factory<Set<Dependency<Upload>>> { VideoSetFactory(Object... dependencies) {} public Set<Dependency<Upload>> get() { return Set.of(new Dependency<>(new Upload(), null)); } }
class DataStoreFactory implements Factory<DataStore> { DataStoreFactory(Object... dependencies) {} public DataStore get() { return new DataStore(); } }
class ViewBinderFactory implements Factory<View> { ViewBinderFactory(Object... dependencies) {} public View get() { return new View(null); } }
class LocationHost implements Factory<View> { LocationHost(Object... dependencies) {} public View get() { return new View(null); } }
class AdPresenterFactory implements Factory<AdPresenter> { static AdPresenterFactory create(Object... dependencies) { return new AdPresenterFactory(); } public AdPresenter get() { return new AdPresenter(); } }
class UserSessionFactory implements Factory<UserSession> { static UserSessionFactory create(Object... dependencies) { return new UserSessionFactory(); } public UserSession get() { return new UserSession(); } }
class PermissionFactory implements Factory<Permission> { static PermissionFactory create(Object... dependencies) { return new PermissionFactory(); } public Permission get() { return new Permission(); } }
class AdHandlerImpl implements Factory<Dependency<AdComponent>> { AdHandlerImpl(Object... dependencies) {} public Dependency<AdComponent> get() { return new Dependency<>(new AdComponent(), null); } }
class AsyncHandler implements Factory<Dependency<AdComponent>> { AsyncHandler(Object... dependencies) {} public Dependency<AdComponent> get() { return new Dependency<>(new AdComponent(), null); } }
class InterstitialHandler implements Factory<Dependency<AdComponent>> { InterstitialHandler(Object... dependencies) {} public Dependency<AdComponent> get() { return new Dependency<>(new AdComponent(), null); } }
class RewardHandler implements Factory<Dependency<AdComponent>> { RewardHandler(Object... dependencies) {} public Dependency<AdComponent> get() { return new Dependency<>(new AdComponent(), null); } }
class MediationSetFactory implements Factory<Set<Dependency<AdComponent>>> { MediationSetFactory(Object... dependencies) {} public Set<Dependency<AdComponent>> get() { return Set.of(new Dependency<>(new AdComponent(), null)); } }
class BackgroundHandler implements Factory<Dependency<BannerSource>> { BackgroundHandler(Object... dependencies) {} public Dependency<BannerSource> get() { return new Dependency<>(new BannerSource(), null); } }
class ImageLoaderFactory implements Factory<ImageLoader> { ImageLoaderFactory(Object... dependencies) {} public ImageLoader get() { return new ImageLoader(); } }
class EventDispatcherImpl implements Factory<EventDispatcher> { EventDispatcherImpl(Object... dependencies) {} public EventDispatcher get() { return new EventDispatcher(); } }
class EventSourceFactory implements Factory<EventSource> { EventSourceFactory(Object... dependencies) {} public EventSource get() { return new EventSource(); } }
class LocationProviderFactory implements Factory<LocationProvider> { LocationProviderFactory(Object... dependencies) {} public LocationProvider get() { return new LocationProvider(); } }
class LocationClientFactory implements Factory<LocationClient> { static LocationClientFactory create(Object... dependencies) { return new LocationClientFactory(); } public LocationClient get() { return new LocationClient(); } }
class NativeAdHandlerImpl implements Factory<Dependency<Reward>> { NativeAdHandlerImpl(Object... dependencies) {} public Dependency<Reward> get() { return new Dependency<>(new Reward(), null); } }
class NativeHandler implements Factory<Dependency<Reward>> { NativeHandler(Object... dependencies) {} public Dependency<Reward> get() { return new Dependency<>(new Reward(), null); } }
class MediaHandler implements Factory<Dependency<Reward>> { MediaHandler(Object... dependencies) {} public Dependency<Reward> get() { return new Dependency<>(new Reward(), null); } }
class SdkSettingsProvider implements Factory<SdkSettings> { SdkSettingsProvider(Object... dependencies) {} public SdkSettings get() { return new SdkSettings(); } }
class WebViewHostFactory implements Factory<WebViewHost> { WebViewHostFactory(Object... dependencies) {} public WebViewHost get() { return new WebViewHost(); } }
class WebViewDependencyFactory implements Factory<Dependency<WebViewHandle>> { WebViewDependencyFactory(Object... dependencies) {} public Dependency<WebViewHandle> get() { return new Dependency<>(new WebViewHandle(), null); } }
class WebViewRegistryFactory implements Factory<WebViewRegistry> { WebViewRegistryFactory(Object... dependencies) {} public WebViewRegistry get() { return new WebViewRegistry(); } }
class SessionHandleFactory implements Factory<Dependency<SessionHandle>> { SessionHandleFactory(Object... dependencies) {} public Dependency<SessionHandle> get() { return new Dependency<>(new SessionHandle(), null); } }
class SessionLinkFactory implements Factory<Dependency<SessionHandle>> { SessionLinkFactory(Object... dependencies) {} public Dependency<SessionHandle> get() { return new Dependency<>(new SessionHandle(), null); } }
class SessionTracker implements Factory<Dependency<SessionHandle>> { SessionTracker(Object... dependencies) {} public Dependency<SessionHandle> get() { return new Dependency<>(new SessionHandle(), null); } }
class SessionProbeFactory implements Factory<Dependency<SessionHandle>> { static SessionProbeFactory create(Object... dependencies) { return new SessionProbeFactory(); } public Dependency<SessionHandle> get() { return new Dependency<>(new SessionHandle(), null); } }
class FrameHandlerFactory implements Factory<FrameHandler> { FrameHandlerFactory(Object... dependencies) {} public FrameHandler get() { return new FrameHandler(); } }
class ClickHandlerFactory implements Factory<ClickHandler> { ClickHandlerFactory(Object... dependencies) {} public ClickHandler get() { return new ClickHandler(); } }
class UrlDependency implements Factory<Dependency<UrlHandle>> { UrlDependency(Object... dependencies) {} public Dependency<UrlHandle> get() { return new Dependency<>(new UrlHandle(), null); } }
class UrlProvider implements Factory<Dependency<UrlHandle>> { UrlProvider(Object... dependencies) {} public Dependency<UrlHandle> get() { return new Dependency<>(new UrlHandle(), null); } }
class UrlSourceFactory implements Factory<Dependency<UrlHandle>> { UrlSourceFactory(Object... dependencies) {} public Dependency<UrlHandle> get() { return new Dependency<>(new UrlHandle(), null); } }
class UrlSetFactory implements Factory<Set<Dependency<UrlHandle>>> { UrlSetFactory(Object... dependencies) {} public Set<Dependency<UrlHandle>> get() { return Set.of(new Dependency<>(new UrlHandle(), null)); } }
class RequestSourceFactory implements Factory<RequestSource> { RequestSourceFactory(Object... dependencies) {} public RequestSource get() { return new RequestSource(); } }
class AdsHandlerFactory implements Factory<AdsHandler> { AdsHandlerFactory(Object... dependencies) {} public AdsHandler get() { return new AdsHandler(); } }
class InterstitialDependencyFactory implements Factory<Dependency<Interstitial>> { InterstitialDependencyFactory(Object... dependencies) {} public Dependency<Interstitial> get() { return new Dependency<>(new Interstitial(), null); } }
class InterstitialSetProvider implements Factory<Set<Dependency<Interstitial>>> { InterstitialSetProvider(Object... dependencies) {} public Set<Dependency<Interstitial>> get() { return Set.of(new Dependency<>(new Interstitial(), null)); } }
class BannerFactory implements Factory<Banner> { BannerFactory(Object... dependencies) {} public Banner get() { return new Banner(); } }
class NativeAdDependencyFactory implements Factory<Dependency<NativeAd>> { NativeAdDependencyFactory(Object... dependencies) {} public Dependency<NativeAd> get() { return new Dependency<>(new NativeAd(), null); } }
class NativeAdSource implements Factory<Dependency<NativeAd>> { NativeAdSource(Object... dependencies) {} public Dependency<NativeAd> get() { return new Dependency<>(new NativeAd(), null); } }
class NativeAdSetProvider implements Factory<Set<Dependency<NativeAd>>> { NativeAdSetProvider(Object... dependencies) {} public Set<Dependency<NativeAd>> get() { return Set.of(new Dependency<>(new NativeAd(), null)); } }
class VideoSourceFactory implements Factory<VideoSource> { VideoSourceFactory(Object... dependencies) {} public VideoSource get() { return new VideoSource(); } }
class VideoDependencyFactory implements Factory<Dependency<Video>> { VideoDependencyFactory(Object... dependencies) {} public Dependency<Video> get() { return new Dependency<>(new Video(), null); } }
class VideoRegistryFactory implements Factory<VideoRegistry> { VideoRegistryFactory(Object... dependencies) {} public VideoRegistry get() { return new VideoRegistry(); } }
class BridgeProviderFactory implements Factory<BridgeProvider> { BridgeProviderFactory(Object... dependencies) {} public BridgeProvider get() { return new BridgeProvider(); } }
class BridgeSetProviderFactory implements Factory<Set<Dependency<Bridge>>> { BridgeSetProviderFactory(Object... dependencies) {} public Set<Dependency<Bridge>> get() { return Set.of(new Dependency<>(new Bridge(), null)); } }
class BridgeHandlerFactory implements Factory<BridgeHandler> { BridgeHandlerFactory(Object... dependencies) {} public BridgeHandler get() { return new BridgeHandler(); } }
class ResourceProviderFactory implements Factory<Resource> { ResourceProviderFactory(Object... dependencies) {} public Resource get() { return new Resource(); } }
class PageSourceFactory implements Factory<Dependency<PageSource>> { PageSourceFactory(Object... dependencies) {} public Dependency<PageSource> get() { return new Dependency<>(new PageSource(), null); } }
class WebViewProviderSourceFactory implements Factory<WebViewProviderSource> { WebViewProviderSourceFactory(Object... dependencies) {} public WebViewProviderSource get() { return new WebViewProviderSource(); } }
class AppSetProviderFactory implements Factory<Set<Dependency<App>>> { AppSetProviderFactory(Object... dependencies) {} public Set<Dependency<App>> get() { return Set.of(new Dependency<>(new App(), null)); } }
class AppHandleFactory implements Factory<AppHandle> { AppHandleFactory(Object... dependencies) {} public AppHandle get() { return new AppHandle(); } }
class CacheProviderFactory implements Factory<Cache> { CacheProviderFactory(Object... dependencies) {} public Cache get() { return new Cache(); } }
class FileDependencyFactory implements Factory<Dependency<FileHandle>> { FileDependencyFactory(Object... dependencies) {} public Dependency<FileHandle> get() { return new Dependency<>(new FileHandle(), null); } }
class FileHandlerFactory implements Factory<FileHandler> { FileHandlerFactory(Object... dependencies) {} public FileHandler get() { return new FileHandler(); } }
class TaskSchedulerFactory implements Factory<TaskScheduler> { static TaskSchedulerFactory create(Object... dependencies) { return new TaskSchedulerFactory(); } public TaskScheduler get() { return new TaskScheduler(); } }
class RootFactory implements Factory<Root> { RootFactory(Object... dependencies) {} public Root get() { return new Root(); } }
