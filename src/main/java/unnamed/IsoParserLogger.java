package unnamed;

import android.util.Log;

public final class IsoParserLogger extends LogSink {
  public String tag;

  public IsoParserLogger(String tag) {
    this.tag = tag;
  }

  @Override
  public final void log(String message) {
    String str = this.tag;
    int tagLength = String.valueOf(str).length();
    int totalLength = tagLength + String.valueOf(message).length();
    // Logs at debug level under "isoparser" as "tag:message". The builder gets one extra char for
    // the colon, and a null tag or message prints as "null".
    Log.d("isoparser", new StringBuilder(totalLength + 1).append(str).append(":").append(message).toString());
  }
}
