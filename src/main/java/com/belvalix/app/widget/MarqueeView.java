/*
 * Scrolls one line of text horizontally by moving a drawing offset from a background thread.
 * setContent adds trailing spacing to the text, measures it and starts the thread. run then
 * subtracts speed from offset every 10 ms and posts a redraw, until running is cleared or fullText
 * is empty. onDraw sets the start offset on its first pass after needsInit and then applies
 * repeatType: 1 restarts from the right edge, 2 keeps appending copies of fullText, and any other
 * value stops once the text has left. offset, running and text are read and written by both the UI
 * thread and the scroll thread.
 */
package com.belvalix.app.widget;

import helper.ContextServiceHelper;

import strings.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import app.widgets.MarqueeClickListener;

import com.belvalix.app.R;

import java.util.List;

public class MarqueeView extends View implements Runnable {

  public String text;
  /**
   * setRepetType sets this again, so the next onDraw recomputes the spacing and the start offset.
   */
  public boolean needsInit = true;
  public int textLength;
  public float textHeight;
  public String fullText = "";
  public Thread scrollThread;

  /**
   * Pixels subtracted from offset on each 10 ms tick, so speed 1 moves roughly 100 px per second.
   */
  public float speed = 1;
  public int textColor = 0xff000000;
  public float textSize = 12;
  public int textDistance = 10;
  public int spacingWidth;
  public String spaceText = "";

  /**
   * 1 loops and 2 repeats by extending text. 0, and any other value, scrolls once and stops.
   */
  public int repeatType = 1;

  /**
   * The fraction of the view width where the text starts. onDraw clamps it to 0..1, so 0.5 on a
   * 400 px view starts at x = 200.
   */
  public float startPosition = 1;

  public boolean clickStop = false;

  public boolean resetLocation = true;

  /**
   * The x of the text's left edge. It decreases while scrolling, so -offset is how far that edge
   * has moved past the view's left side.
   */
  public float offset = 0;

  public boolean running = false;

  public float blankWidth;

  public TextPaint textPaint;

  public int repeatCount = 0;
  public Rect textBounds;

  static {
    StringDecoder.decode("");
  }

  @Override public final void run() {
    // running is checked on each pass. stopScroll clears it and interrupts the sleep, and the
    // catch lets the loop test the condition again and exit.
    while (running && !TextUtils.isEmpty(fullText)) {
      try {
        Thread.sleep(10);
        offset -= speed;
        postInvalidate();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  public MarqueeView(Context context, AttributeSet Attr) {
    super(context, Attr, 0);
    // The field initializers above are the defaults, so an unset attribute keeps, for example,
    // speed 1 and repeatType 1.
    TintTypedArray obtainStyledAttributes =
        TintTypedArray.obtainStyledAttributes(getContext(), Attr, R.styleable.styleQuaternaryIds);
    textColor = obtainStyledAttributes.getColor(R.styleable.styleQuaternaryIds_greysKey, textColor);
    clickStop = obtainStyledAttributes.getBoolean(R.styleable.styleQuaternaryIds_convKey, clickStop);
    resetLocation =obtainStyledAttributes.getBoolean(R.styleable.styleQuaternaryIds_contactKey, resetLocation);
    speed = obtainStyledAttributes.getFloat(R.styleable.styleQuaternaryIds_greysIdKey, speed);
    textSize = obtainStyledAttributes.getFloat(R.styleable.styleQuaternaryIds_blueIdKey, textSize);
    textDistance = obtainStyledAttributes.getInteger(R.styleable.styleQuaternaryIds_greyKey, textDistance);
    startPosition = obtainStyledAttributes.getFloat(R.styleable.styleQuaternaryIds_reactionsKey, startPosition);
    repeatType = obtainStyledAttributes.getInt(R.styleable.styleQuaternaryIds_convKeyKey, repeatType);
    obtainStyledAttributes.recycle();

    textBounds = new Rect();
    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(textColor);
    // textSize is treated as dp and converted to pixels for the paint.
    textPaint.setTextSize(dpToPx(textSize));
    this.setOnClickListener(new MarqueeClickListener(this));
  }

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (needsInit) {
      setTextDistance(textDistance);
      if (startPosition < 0) {
        startPosition = 0;
      } else if (startPosition > 1) {
        startPosition = 1;
      }
      // Runs once after needsInit, when getWidth reflects the laid-out size. For example, width
      // 400 with startPosition 1 puts the text just off the right edge.
      offset = getWidth() * startPosition;
      needsInit = false;
    }
    if (repeatType == 0) {
      // Stops once the left edge has moved further left than the text's width, meaning the whole
      // text has gone. With textLength 300, this happens when offset drops below -300.
      if (textLength < -offset) {
        stopScroll();
      }
    } else if (repeatType == 1) {
      if (textLength <= -offset) {
        // Loops by jumping back to the right edge once the text has fully left.
        offset = getWidth();
      }
    } else if (repeatType == 2) {
      if (offset < 0) {
        android.support.v4.media.OooO00o_2.OooOOO0("", "", "");
        // Adds one copy of fullText for each textLength scrolled, starting as soon as offset turns
        // negative. This keeps the drawn string ahead of the visible area. For example, textLength
        // 200 adds copies as offset passes 0, -200 and -400.
        if (-offset / textLength >= repeatCount) {
          repeatCount++;
          text += fullText;
        }
      }
    } else {
      if (textLength < -offset) {
        stopScroll();
      }
    }
    if (text != null) {
      // The baseline is the vertical middle plus textHeight / 2. Since textHeight is half the
      // font's top-to-bottom span, the baseline sits a quarter of that span below the middle.
      canvas.drawText(text, offset, getHeight() / 2 + textHeight / 2, textPaint);
    }
  }

  public void setTextDistance(int textDistance) {
    blankWidth = getBlacktWidth();
    // The gap is a whole number of blank widths, and at least one. For example, 10 dp at density 3
    // is 30 px, and a 9 px blank gives count 3 and spacingWidth 27.
    int count = (int) (dpToPx(textDistance) / blankWidth);
    if (count == 0) count = 1;
    spacingWidth = (int) (blankWidth * count);
    spaceText = "";
    for (int index = 0; index <= count; index++) {
      spaceText = android.support.v4.media.OooO00o_2.OooOO0O(new StringBuilder(), spaceText, " ");
    }
    // Applies the current text again so its spacing and measured length match the new gap.
    setContent(fullText);
  }

  public void setRepetType(int type) {
    repeatType = type;
    needsInit = true;
    // Measures the current text again under the new mode, and needsInit makes onDraw reset the
    // start offset.
    setContent(fullText);
  }

  public void setTextSpeed(float speed) {
    this.speed = speed;
  }

  public void setTextColor(int color) {
    // A color of 0 is ignored, and the current color is kept.
    if(color!=0){
      textColor=color;
      textPaint.setColor(textColor);

    }
  }

  public void setTextSize(float size) {
    if (size > 0) {
      textSize = size;
      textPaint.setTextSize(dpToPx(size));
      // Recomputes textLength as the text's width plus spacingWidth.
      textLength = (int) (measureTextWidth(fullText) + spacingWidth);
    }
  }

  public void setContent(List<String> contents) {
    setTextDistance(textDistance);
    String temp = "";
    // Each entry is followed by spaceText, so entries are separated by the same gap. A null or
    // empty list yields an empty string, which the String overload ignores.
    if (contents != null && contents.size() != 0) {
      for (int index = 0; index < contents.size(); index++) {
        temp = ContextServiceHelper.newBuilder(temp).append(contents.get(index)).append(spaceText).toString();
      }
    }
    setContent(temp);
  }

  public void setContent(String content) {
    // Null or empty content returns early, leaving the previous text, offset and thread as they
    // are.
    if(TextUtils.isEmpty(content)){
      return;
    }
    if (resetLocation) offset = getWidth() * startPosition;
    // The text always ends with the gap, so consecutive copies stay separated.
    if (!content.endsWith(spaceText)) {
      content = ContextServiceHelper.newBuilder(content).append(spaceText).toString();
    }
    fullText = content;
    if (repeatType == 2) {
      textLength = (int) (measureTextWidth(content) + spacingWidth);
      repeatCount = 0;
      // Builds enough copies to cover the width plus a margin. For example, width 400 and
      // textLength 150 give 400 / 150 + 2 = 4, and the loop appends 5 copies.
      int repeatTime = getWidth() / textLength + 2;
      text = "";
      for (int index = 0; index <= repeatTime; index++) {
        text += fullText;
      }
    } else {
      // A one-shot scroll whose offset is already past the old textLength is moved back to the
      // start position before the new text is measured.
      if (offset < 0 && repeatType == 0 && -offset > textLength) offset = getWidth() * startPosition;
      textLength = (int) measureTextWidth(fullText);
      text = content;
    }
    // A thread starts only when none is running. A leftover thread reference is interrupted and
    // dropped first.
    if (!running && !running) {
      if (scrollThread != null) {
        scrollThread.interrupt();
        scrollThread = null;
      }
      running = true;
      scrollThread = new Thread(this);
      scrollThread.start();
    }
  }

  private float getContentHeight() {
    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    // Half the font's top-to-bottom span. measureTextWidth stores it in textHeight for onDraw.
    return Math.abs(fontMetrics.bottom - fontMetrics.top) / 2;
  }

  private float getBlacktWidth() {
    String largestText = StringDecoder.decode("");
    String lowerText = StringDecoder.decode("");
    return measureTextWidth(largestText) - measureTextWidth(lowerText);
  }

  private void setClickStop(boolean clickStop) {
    this.clickStop = clickStop;
  }

  private void setResetLocation(boolean resetLocation) {
    this.resetLocation = resetLocation;
  }

  private void setContinueble(int continueble) {
    this.repeatType = continueble;
  }

  public final int dpToPx(float dp) {
    float density = getResources().getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }

  public final float measureTextWidth(String text) {
    // Null text measures as 0 and leaves textHeight unchanged.
    if (text != null && text != "") {
      if (textBounds == null) {
        textBounds = new Rect();
      }
      textPaint.getTextBounds(text, 0, text.length(), textBounds);
      textHeight = getContentHeight();
      // This is the width of the glyphs' pixel bounding box as reported by getTextBounds.
      return textBounds.width();
    }
    return 0;
  }

  public final void stopScroll() {
    // Clearing running first means the thread exits as soon as the interrupt wakes it from its
    // sleep.
    running = false;
    if (scrollThread != null) {
      scrollThread.interrupt();
      scrollThread = null;
    }
  }
}
