/*
 * Wraps another Sink and reports write progress through the abstract onProgress. The first writeTo
 * wraps its target in a CountingSink that calls back into this object, and that wrapper is kept
 * and reused on later calls; length and timeout come from the delegate.
 */
package app.io2;

import app.io.BufferedSink;
import app.io.IpCopyListener;
import app.io.Util;
import app.net.Sink;
import app.net.Timeout;

import java.util.logging.Logger;

public abstract class ProgressSink extends Sink {
  public IpCopyListener bufferedSink;
  public final Sink delegate;

  @Override
  public final void writeTo(BufferedSink sink) {
    if (bufferedSink == null) {
      CountingSink progressSink = new CountingSink(this, sink);
      Logger logger = Util.logger;
      bufferedSink = new IpCopyListener(progressSink);
    }

    delegate.writeTo(bufferedSink);
    bufferedSink.flush();
  }

  public ProgressSink(Sink delegate) {
    this.delegate = delegate;
  }

  @Override
  public final long byteCount() {
    return delegate.byteCount();
  }

  @Override
  public final Timeout timeout() {
    return delegate.timeout();
  }

  public abstract void onProgress(long bytesWritten, long totalBytes, boolean done);
}
