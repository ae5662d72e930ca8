/*
 * Groups an adapter, a callback listener and a name into three final fields, set once by the
 * constructor.
 */
package unnamed;

public final class AdapterBinding<AdapterT, ListenerT extends CallbackListener> {
  public final AdapterT adapter;

  public final ListenerT listener;

  public final String name;

  public AdapterBinding(final AdapterT adapter, final ListenerT listener, final String name) {
    this.adapter = adapter;
    this.listener = listener;
    this.name = name;
  }
}
