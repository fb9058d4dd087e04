/*
 * Passes writes through to the wrapped sink while counting bytes, and reports progress to a
 * ProgressSink after each write that adds bytes.
 */
package app.io2;

import app.io.Buffer;
import app.io.ForwardingSink;
import app.io.Sink;

public final class CountingSink extends ForwardingSink {
  public long bytesWritten;
  public long baseTotal;
  public long lastReported = 0L;
  public final ProgressSink progressSink;

  public CountingSink(ProgressSink objectSink, Sink delegate) {
    super(delegate);
    this.progressSink = objectSink;
  }

  @Override
  public final void write(Buffer source, long byteCount) {
    super.write(source, byteCount);
    if (baseTotal == 0L) {
      // Fetched on the first write, and fetched again on each write while it stays 0.
      baseTotal = progressSink.byteCount();
    }

    bytesWritten += byteCount;
    if (lastReported < bytesWritten) {
      // Example: total 300, writes of 100 then 200 report (100, 300, false) then (300, 300, true).
      progressSink.onProgress(bytesWritten, baseTotal, baseTotal == bytesWritten);
      lastReported = bytesWritten;
    }
  }
}
