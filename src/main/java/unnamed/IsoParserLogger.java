package unnamed;

import android.util.Log;

public final class IsoParserLogger extends LogSink {
  public String tag;

  public IsoParserLogger(String tag) {
    this.tag = tag;
  }

  @Override
  public final void log(String message) {
    // Logs at debug level under "isoparser" as "tag:message". A null tag or message prints as
    // "null".
    Log.d("isoparser", this.tag + ":" + message);
  }
}
