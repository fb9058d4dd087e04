/*
 * Hosts a prize wheel: it draws a colored disc ringed by small alternating lights, and it centers
 * a RotatePan child and a tagged start ImageView over them. The constructor reads the colors,
 * records the screen size and posts a LuckPanTicker after delayTime. onMeasure makes the layout a
 * square based on the screen, not the parent. onLayout finds the pan and the button and keeps the
 * references that getImgs, getNames and setStartBtnEnable use, and it throws when no RotatePan
 * child exists. PanAnimationEndListener checks the AnimationEndListener slot when a spin finishes.
 */
package com.belvalix.app.widget;

import strings.StringDecoder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.widgets.LuckPanTicker;

import com.belvalix.app.R;

import java.util.List;

public class LuckPanLayout extends RelativeLayout {
  /**
   * In onLayout, an ImageView whose tag equals this string is treated as the start button.
   */
  public static final String START_BUTTON_TAG = StringDecoder.decode("");

  public int circleColor;
  public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public int lightOnColor;
  public int lightOffColor;
  public final Paint lightOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint lightOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int wheelRadius;
  public int centerX;
  public int centerY;
  public boolean lightToggle = false;
  public RotatePan rotatePan;
  public ImageView startButton;

  public int screenHeight;
  public int screenWidth;

  public Canvas currentCanvas;
  public AnimationEndListener animationEndListener;
  /**
   * In milliseconds. The constructor's postDelayed uses it, and PanAnimationEndListener sets it
   * back to 500.
   */
  public int delayTime = 500;

  public LuckPanLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    circleColor = getResources().getColor(R.color.color_lucky_pan_circle);
    // -1 is the int value of opaque white (0xFFFFFFFF), the default color for lit lights.
    lightOnColor = -1;
    lightOffColor = getResources().getColor(R.color.color_lucky_pan_light_off);
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.styleTertiaryIds);
      circleColor = ta.getColor(R.styleable.styleTertiaryIds_pinkKey,getResources().getColor(R.color.color_lucky_pan_circle));
      lightOnColor = ta.getColor(R.styleable.styleTertiaryIds_pinkIdKey,-1);
      lightOffColor = ta.getColor(R.styleable.styleTertiaryIds_pinkIdKey,getResources().getColor(R.color.color_lucky_pan_light_off));
      ta.recycle();
    }
    circlePaint.setColor(circleColor);
    lightOnPaint.setColor(lightOnColor);
    lightOffPaint.setColor(lightOffColor);
    // The screen's pixel size, not the view's, drives onMeasure.
    screenHeight = getResources().getDisplayMetrics().heightPixels;
    screenWidth = getResources().getDisplayMetrics().widthPixels;
    //定时器
    postDelayed(new LuckPanTicker(this),delayTime);
  }

  /**
   * 绘制灯光背景
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    currentCanvas=canvas;
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();
    // The radius fits inside the padded area, while the center uses the full width and height. For
    // example, a 600x600 view with 20 px padding on every side gives radius 280 around (300, 300).
    wheelRadius = Math.min(getWidth() - paddingLeft - paddingRight, getHeight() - paddingTop - paddingBottom) / 2;
    centerX = getWidth() / 2;
    centerY = getHeight() / 2;

    // 绘制圆盘
    canvas.drawCircle(centerX, centerY, wheelRadius, circlePaint);
    // A local copy alternates from light to light, so the field keeps its value for the whole
    // frame. Flipping lightToggle between frames swaps the color of every light.
    boolean toggle = lightToggle;
    // 计算小灯圆的半径，使其绘制在转盘的外围
    int lightRadius = wheelRadius - dpToPx(10);
    // 绘制外围圈的灯
    for (int i = 0; i <= 360; i += 20) {
      double rad = i * Math.PI / 180;
      // With sin for x and cos for y, 0 degrees falls directly below the center, and the lights
      // advance counterclockwise on screen.
      int lightX = centerX + (int) (lightRadius * Math.sin(rad));
      int lightY = centerY + (int) (lightRadius * Math.cos(rad));
      Paint selectedPaint = toggle ? lightOffPaint : lightOnPaint;
      // Each light has a radius of 4 dp and sits 10 dp inside the disc's edge.
      currentCanvas.drawCircle(lightX, lightY, dpToPx(4), selectedPaint);
      toggle = !toggle;
    }
  }

  public static int dpToPx( float dp) {
    // Uses the system display density and adds 0.5 to round to the nearest pixel. For example, 10
    // dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public AnimationEndListener getAnimationEndListener() {
    return animationEndListener;
  }

  public List<Bitmap> getImgs(){
    return rotatePan.getImgs();
  }

  public List<String> getNames(){
    return rotatePan.getNames();
  }

  /**
   * 对子VIEW布局
   */
  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Half of this layout's own width and height, which is its center in local coordinates.
    int layoutRadius = (r - l) / 2;
    int layoutHeightRadius = (b - t) / 2;
    boolean onFind=false;
    for (int index = 0; index < this.getChildCount(); index++) {
      View view = this.getChildAt(index);
      if(view instanceof RotatePan){
        onFind=true;
        rotatePan=(RotatePan)view;
        // The child is centered using its current size. For example, a 400-wide pan in a 600-wide
        // layout spans 100 to 500.
        int perWidth = view.getWidth();
        int perHeight = view.getHeight();
        int halfWidth = perWidth / 2;
        int halfHeight = perHeight / 2;
        view.layout( layoutRadius - halfWidth,
           layoutHeightRadius - halfHeight,
           layoutRadius + halfWidth,
           halfHeight + layoutHeightRadius
        );
      }else if(view instanceof ImageView){
        // Only ImageViews tagged START_BUTTON_TAG are moved. Other children keep the positions
        // that super.onLayout gave them.
        if(TextUtils.equals(((String)view.getTag()),START_BUTTON_TAG)){
          startButton=(ImageView)view;
          int perWidth = view.getWidth();
          int perHeight = view.getHeight();
          int halfWidth = perWidth / 2;
          int halfHeight = perHeight / 2;
          view.layout(
                  layoutRadius - halfWidth,
                  layoutHeightRadius - halfHeight,
                  layoutRadius + halfWidth,
                  halfHeight + layoutHeightRadius
          );
        }
      }
    }
    if(!onFind){
      // A layout with no RotatePan child is rejected on every layout pass.
      throw new RuntimeException(StringDecoder.decode(""));
    }
  }

  /**
   * 测量父VIEW
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The incoming specs are ignored: the side is the screen's smaller dimension minus 20 dp on
    // each side. For example, 1080 px wide at density 3 gives 1080 - 120 = 960.
    int size = Math.min(screenWidth, screenHeight)-dpToPx(20) * 2;
    setMeasuredDimension(size, size);
  }

  public void setAnimationEndListener(AnimationEndListener animationEndListener) {
    this.animationEndListener = animationEndListener;
  }

  public void setDelayTime(int delayTime) {
    this.delayTime = delayTime;
  }

  public void setStartBtnEnable(boolean enable){
    if(startButton==null){
      // Throws if called before onLayout has found a start button.
      throw new RuntimeException(StringDecoder.decode(""));
    }
    startButton.setEnabled(enable);
  }

  public static interface AnimationEndListener {
    void endAnimation(int position);
  }

}
