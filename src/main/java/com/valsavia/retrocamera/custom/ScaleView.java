package com.valsavia.retrocamera.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvetix.camera.R;

/**
 * The self-defined ScaleView component is a horizontal slide selector
 * that supports operations like sliding and selecting a value, and observing the value in real time.
 * You can customize the corresponding value using {@link #setMinIndex},
 * {@linkplain #setMaxIndex(double) setMaxIndex} and {@link #setNowIndex}.
 */
public class ScaleView extends View {

  public int minIndex = 0; // minimum scale value

  public int maxIndex = 100; // maximum scale value

  public int nowIndex = 50; // current selected scale node

  public int indexStep = 1; // scale interval step

  public float textSize = 50; // scale value label font size

  public float lineWidth = 3; // indicator line thickness

  public float indicatorSize = 30; // indicator size

  public boolean indicatorOnTop = true; // true: indicator triangle is drawn at the top (default); false: at the bottom of the center line

  public boolean inverted = false; // true: top end of the center line is moved up by topMargin

  public boolean bottomIndicator = false; // true: bottom end of the center line is extended down by bottomMargin

  public boolean showIndicator = true; // whether to show the indicator

  public float tickPadding = 5; // baseline stroke width; also offsets the bottom ends of ticks and the center line

  public float minorTickWidth = 1; // thickness of minor tick lines

  public float mediumTickWidth = 2; // thickness of medium tick lines

  public float majorTickWidth = 3; // thickness of major tick lines

  public int pixelsPerStep = 30; // distance between adjacent scale steps on the screen, in pixels

  public int bottomMargin = 50; // space between the bottom of the scale tick lines and the bottom of the entire control

  public int topMargin = 50; // space between the top of the scale tick lines and the top of the entire control

  public int leftPadding = 0; // left padding of the tick area

  public int rightPadding = 0; // right padding of the tick area

  public float downX = 0f; // x coordinate when the finger presses down

  public float currentX = 0f; // x coordinate of the latest move event

  public float currentY = 0f; // y coordinate of the latest move event

  public float lastX = 0f; // x coordinate after processing the last touch event

  public float lastChangeX = 0f; // x coordinate where the index was last changed

  public int direction = -1; // interval direction for move: 0-left, 1-right

  public int labelBottomMargin = 0; // distance of the labels from the bottom when fixedLabelY is false

  public int labelY = 40; // fixed Y coordinate of the labels

  public int minorTickLength = 150; // minor tick line length

  public int mediumTickLength = 100; // medium tick line length

  public int majorTickLength = 50; // major tick line length

  public int mediumTickInterval = 5; // interval for drawing medium tick lines

  public int majorTickInterval = 10; // interval for drawing major tick lines

  public float touchDownX = 0f; // press down x

  public float touchDownY = 0f; // press down y

  public int baselineColor = ContextCompat.getColor(getContext(), R.color.oa); // baseline color

  public int majorTickColor = ContextCompat.getColor(getContext(), R.color.ni); // major tick line color

  public int mediumTickColor = ContextCompat.getColor(getContext(), R.color.ih); // medium tick line color

  public int minorTickColor = ContextCompat.getColor(getContext(), R.color.ao); // minor tick line color

  public int labelColor = ContextCompat.getColor(getContext(), R.color.eb); // label color

  public int indicatorColor = ContextCompat.getColor(getContext(), R.color.es); // indicator line color

  public int flingVelocity; // movement velocity after the finger releases

  public boolean fixedLabelY = true; // true: Y coordinate of scale label is fixed (default); false: Y coordinate of scale label is calculated from the ruler's height to a fixed distance from the bottom

  public double scale = 10; // scale value = current slider scale value / scale, e.g., when scale is 10, 35 at 3.5

  public double dragThreshold = 0.5; // threshold for changing the current scale value: e.g., set pixelsPerStep to 100, dragThreshold to 0.5; when sliding, if the displacement exceeds 50, it triggers scale change; otherwise, it doesn't

  public boolean showBaseline = true; // show baseline; when off, tickPadding is set to 0

  public int alignOffsetMode = 2; // tick offset mode: 0, 1 or 2 (default)

  public int velocityUnits = 500; // time units for computing the velocity

  public int maxVelocity = 15000; // maximum velocity 15000

  public Paint.Cap strokeCap = Paint.Cap.SQUARE; // number line ends: SQUARE, ROUND, BUTT; default SQUARE

  public int viewHeight; // view height

  public int viewWidth; // view width

  public int centerX; // center x coordinate of the scale

  public OnScaleChangeListener listener; // listener interface

  public int leftSteps; // number of steps that fit left of the center

  public int rightSteps; // number of steps that fit right of the center

  public int visibleLeftTicks; // left visible area scale ticks, drawn when minIndex < index - indexStep

  public int visibleRightTicks; // right visible area scale ticks, drawn when maxIndex > index + indexStep

  public Paint paint = new Paint(); // reusable paint

  public Canvas canvas;

  public float[] leftMajorTicks; // left major scale ticks

  public float[] rightMajorTicks; // right major scale ticks

  public float[] leftMediumTicks; // left medium scale ticks

  public float[] rightMediumTicks; // right medium scale ticks

  public float[] leftMinorTicks; // left minor scale ticks

  public float[] rightMinorTicks; // right minor scale ticks

  public Path indicatorPath = new Path(); // indicator

  public VelocityTracker velocityTracker; // tracks the touch velocity

  /**
   * Created without an explicit Looper, so it runs on the thread that constructs the view. Message
   * 1 increments, 2 decrements, 3 drops all pending 1 and 2 messages.
   */
  public Handler scrollHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      switch (msg.what) {
        case 1: //  increase
          incrementIndex();
          break;
        case 2: //  decrease
          decrementIndex();
          break;
        case 3: // clear all message queues
          // Messages already due before this one runs are still handled. Only the later ones are
          // removed.
          ScaleView.this.scrollHandler.removeMessages(1); // remove increase message
          ScaleView.this.scrollHandler.removeMessages(2); // remove decrease message
          break;
      }
      // Returning false lets the Handler's own handleMessage run too. Handler's default
      // handleMessage does nothing.
      return false;
    }
  });

  public ScaleView(Context context) {
    super(context);
  }

  public ScaleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleView);
    velocityTracker = VelocityTracker.obtain(); // get velocity tracker
    minIndex = typedArray.getInteger(R.styleable.ScaleView_sv_minIndex, minIndex);
    maxIndex = typedArray.getInteger(R.styleable.ScaleView_sv_maxIndex, maxIndex);
    nowIndex = typedArray.getInteger(R.styleable.ScaleView_sv_nowIndex, nowIndex);
    indexStep = typedArray.getInteger(R.styleable.ScaleView_sv_indexStep, indexStep);
    textSize = typedArray.getFloat(R.styleable.ScaleView_sv_textSize, textSize);
    lineWidth = typedArray.getFloat(R.styleable.ScaleView_sv_lineWidth, lineWidth);
    indicatorSize = typedArray.getFloat(R.styleable.ScaleView_sv_indicatorSize, indicatorSize);
    indicatorOnTop = typedArray.getBoolean(R.styleable.ScaleView_sv_ticksOnTop, indicatorOnTop);
    inverted = typedArray.getBoolean(R.styleable.ScaleView_sv_inverted, inverted);
    bottomIndicator = typedArray.getBoolean(R.styleable.ScaleView_sv_bottomIndicator, bottomIndicator);
    showIndicator = typedArray.getBoolean(R.styleable.ScaleView_sv_showIndicator, showIndicator);
    tickPadding = typedArray.getFloat(R.styleable.ScaleView_sv_tickPadding, tickPadding);
    minorTickWidth = typedArray.getFloat(R.styleable.ScaleView_sv_minorTickWidth, minorTickWidth);
    mediumTickWidth = typedArray.getFloat(R.styleable.ScaleView_sv_mediumTickWidth, mediumTickWidth);
    majorTickWidth = typedArray.getFloat(R.styleable.ScaleView_sv_majorTickWidth, majorTickWidth);
    pixelsPerStep = typedArray.getInteger(R.styleable.ScaleView_sv_pixelsPerStep, pixelsPerStep);
    bottomMargin = typedArray.getInteger(R.styleable.ScaleView_sv_bottomMargin, bottomMargin);
    topMargin = typedArray.getInteger(R.styleable.ScaleView_sv_topMargin, topMargin);
    leftPadding = typedArray.getInteger(R.styleable.ScaleView_sv_leftPadding, leftPadding);
    rightPadding = typedArray.getInteger(R.styleable.ScaleView_sv_rightPadding, rightPadding);
    labelBottomMargin = typedArray.getInteger(R.styleable.ScaleView_sv_labelBottomMargin, labelBottomMargin);
    labelY = typedArray.getInteger(R.styleable.ScaleView_sv_labelY, labelY);
    minorTickLength = typedArray.getInteger(R.styleable.ScaleView_sv_minorTickLength, minorTickLength);
    mediumTickLength = typedArray.getInteger(R.styleable.ScaleView_sv_mediumTickLength, mediumTickLength);
    majorTickLength = typedArray.getInteger(R.styleable.ScaleView_sv_majorTickLength, majorTickLength);
    mediumTickInterval = typedArray.getInteger(R.styleable.ScaleView_sv_mediumTickInterval, mediumTickInterval);
    majorTickInterval = typedArray.getInteger(R.styleable.ScaleView_sv_majorTickInterval, majorTickInterval);
    baselineColor = typedArray.getColor(R.styleable.ScaleView_sv_baselineColor, baselineColor);
    majorTickColor = typedArray.getColor(R.styleable.ScaleView_sv_majorTickColor, majorTickColor);
    mediumTickColor = typedArray.getColor(R.styleable.ScaleView_sv_mediumTickColor, mediumTickColor);
    minorTickColor = typedArray.getColor(R.styleable.ScaleView_sv_minorTickColor, minorTickColor);
    labelColor = typedArray.getColor(R.styleable.ScaleView_sv_labelColor, labelColor);
    indicatorColor = typedArray.getColor(R.styleable.ScaleView_sv_indicatorColor, indicatorColor);
    fixedLabelY = typedArray.getBoolean(R.styleable.ScaleView_sv_fixedLabelY, fixedLabelY);
    // Read as float and widened to double, so the stored scale carries float precision.
    scale = typedArray.getFloat(R.styleable.ScaleView_sv_scale, (float) scale);
    dragThreshold = typedArray.getFloat(R.styleable.ScaleView_sv_flingThreshold, (float) dragThreshold);
    showBaseline = typedArray.getBoolean(R.styleable.ScaleView_sv_showBaseline, showBaseline);
    alignOffsetMode = typedArray.getInt(R.styleable.ScaleView_sv_alignOffsetMode, alignOffsetMode);
    velocityUnits = typedArray.getInteger(R.styleable.ScaleView_sv_velocityUnits, velocityUnits);
    maxVelocity = typedArray.getInteger(R.styleable.ScaleView_sv_maxVelocity, maxVelocity);
    // 0 maps to BUTT and 1 to ROUND. Any other value falls back to SQUARE.
    int strokeCapIndex = typedArray.getInt(R.styleable.ScaleView_sv_strokeCap, 2); // default is SQUARE
    switch (strokeCapIndex) {
      case 0:
        strokeCap = Paint.Cap.BUTT;
        break;
      case 1:
        strokeCap = Paint.Cap.ROUND;
        break;
      default:
        strokeCap = Paint.Cap.SQUARE;
        break;
    }
    typedArray.recycle();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // if the touch event is DOWN, remember the press position
        touchDownX = ev.getX();
        touchDownY = ev.getY();
        // The view claims the gesture from the first DOWN, so horizontal drags are not stolen by a
        // scrolling parent.
        getParent().requestDisallowInterceptTouchEvent(true); // set parent does not handle the touch event
        break;
      case MotionEvent.ACTION_MOVE:
        float moveX = ev.getX();
        float moveY = ev.getY();
        // The parent may take the gesture only when the vertical travel exceeds both pixelsPerStep
        // and the horizontal travel. Pressing at (100, 100) and moving to (110, 140) gives dy 40 >
        // 30 and > 10, so a vertical scroller can take over.
        if (Math.abs(touchDownY - moveY) > pixelsPerStep && Math.abs(touchDownY - moveY) > Math.abs(touchDownX - moveX)) { // prioritize vertical sliding y intent
          getParent().requestDisallowInterceptTouchEvent(false);// parent takes priority in handling the touch event
        } else {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        break;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every event, including DOWN, is fed in before computing. The velocity read at ACTION_UP is
    // then in pixels per velocityUnits ms (500 by default), capped at maxVelocity.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain(); // get velocity tracker
    }
    velocityTracker.addMovement(event); // add event to tracker
    velocityTracker.computeCurrentVelocity(velocityUnits, maxVelocity); // velocity in pixels per velocityUnits milliseconds

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: // press down
        downX = event.getX();
        // A new press stops any fling still queued from the previous gesture.
        scrollHandler.sendEmptyMessage(3); // clear all message queues
        break;
      case MotionEvent.ACTION_MOVE: // moving
        currentX = event.getX();
        currentY = event.getY();
        Log.e("TAG", "mCurPosX =" + currentX);
        Log.e("TAG", "mCurPosY =" + currentY);
        // Points outside the view, or with an x equal to the last processed one, are dropped.
        // lastX advances only through clampIndex.
        if ((currentX < 0) || (currentX > viewWidth)
            || (currentY < 0) || (currentY > viewHeight) || currentX == lastX) {
          break; // ignore points outside the view or without x movement
        } else {
          // direction is set only after the finger is more than pixelsPerStep from downX. While it
          // is still -1 (as it is after ACTION_UP), neither branch below changes the index.
          if ((currentX - downX) > 0 && (Math.abs(currentX - downX) > pixelsPerStep)) {
            Log.e("TAG", "向右" + currentX);
            direction = 1;
          } else if ((currentX - downX) < 0 && (Math.abs(currentX - downX) > pixelsPerStep)) {
            Log.e("TAG", "向左" + currentX);
            direction = 0;
          }
        }
        // Dragging left raises the index and dragging right lowers it, so the ruler follows the
        // finger. On a reversal, downX is reset to the turning point, so the threshold is measured
        // from there.
        if (direction == 0) { // moving left, index increases
          if (currentX > lastX) { // left swipe changed to right swipe
            Log.e("TAG", "------------------------换向右边" + currentX);
            downX = lastX;
            direction = 1;
            setChangeNowIndex(1); // Swipe change: right turn setChangeNowIndex(1),
          } else { // no turn, continue
            setChangeNowIndex(0);
          }
        } else if (direction == 1) { // moving right, index decreases
          if (currentX < lastX) { // right swipe changed to left swipe
            Log.e("TAG", "------------------------换向左边" + currentX);
            downX = lastX;
            direction = 0;
            setChangeNowIndex(0); // Swipe change: left turn setChangeNowIndex(0),
          } else { // no turn, continue
            setChangeNowIndex(1);
          }
        }
        clampIndex();
        break;
      case MotionEvent.ACTION_UP: // finger lifted
        direction = -1; // clear direction state

        flingVelocity = (int) velocityTracker.getXVelocity();
        Log.e("TAG", "onTouchEvent: ACTION_UP移动速率=" + flingVelocity);
        fling(flingVelocity);
        break;
    }
    return true;
  }

  /**
   * Changes nowIndex by indexStep when the finger has moved more than pixelsPerStep * dragThreshold
   * both from downX and from the point of the last change,
   * and remembers the current point as lastChangeX.
   *
   * @param direction 0-left (index increases); 1-right (index decreases)
   */
  private void setChangeNowIndex(int direction) {
    // A change needs movement past pixelsPerStep * dragThreshold (30 * 0.5 = 15 px by default)
    // both from downX and from lastChangeX. At most one indexStep is applied per MOVE event,
    // however far the finger jumped.
    float offsetXToDown = Math.abs(downX - currentX);
    float offsetXToLast = Math.abs(lastChangeX - currentX);
    if (offsetXToDown > pixelsPerStep * dragThreshold && offsetXToLast > pixelsPerStep * dragThreshold) {
      if (direction == 0) {
        nowIndex += indexStep;
      } else if (direction == 1) {
        nowIndex -= indexStep;
      }
      lastChangeX = currentX;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.canvas = canvas;
    initPaint();
    drawBaseline();
    drawIndicator();
    drawTicks();
    drawContent();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    viewWidth = this.getWidth();
    viewHeight = this.getHeight();
    // Odd widths round down, so the center can sit half a pixel left of the true middle.
    centerX = viewWidth / 2;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (velocityTracker != null) {
      velocityTracker.recycle(); // release velocity tracker
      velocityTracker = null; // the next touch obtains a new one
    }
    // Pending fling steps would otherwise keep changing nowIndex after the view has left the
    // window.
    scrollHandler.removeMessages(1); // remove increase message
    scrollHandler.removeMessages(2); // remove decrease message
  }

  /**
   * set maximum value
   *
   * @param max maximum value
   */
  public void setMaxIndex(double max) {
    // The value is multiplied by scale and truncated toward zero: 3.5 with scale 10 becomes 35.
    // Unlike setNowIndex, this neither clamps nor redraws.
    this.maxIndex = (int) (max * scale);
  }

  /**
   * set minimum value
   *
   * @param min minimum value
   */
  public void setMinIndex(double min) {
    this.minIndex = (int) (min * scale);
  }

  /**
   * set current scale value
   *
   * @param now current scale value
   */
  public void setNowIndex(double now) {
    // 4.2 with scale 10 becomes 42, then it is pinned into [minIndex, maxIndex].
    this.nowIndex = (int) (now * scale);
    clampIndex(); // constrain nowIndex value
  }

  /**
   * scale change callback
   *
   * @param listener listener instance
   */
  public void setOnScaleChangeListener(OnScaleChangeListener listener) {
    this.listener = listener;
  }

  /**
   * scale change interface, value = nowIndex / scale
   */
  public interface OnScaleChangeListener {
    void onScaleChanged(double value);
  }

  /**
   * constrain nowIndex maximum and minimum values
   */
  public final void clampIndex() {
    if (nowIndex < minIndex) { // nowIndex < minIndex
      nowIndex = minIndex;
      scrollHandler.sendEmptyMessage(3); // clear all message queues
    } else if (nowIndex > maxIndex) { // nowIndex > maxIndex
      nowIndex = maxIndex;
      scrollHandler.sendEmptyMessage(3);

    } else {
      lastX = currentX; // remember the processed position
    }
    invalidate(); // re-render and draw view
  }

  /**
   * calculate the nowIndex corresponding to the incoming x coordinate
   *
   * @param x x coordinate
   * @return index value of the corresponding position of the incoming x coordinate
   */
  public final int indexForX(int x) {
    // Integer division truncates toward the center. With centerX 540, pixelsPerStep 30, nowIndex
    // 50 and indexStep 1, x = 480 gives 48, and x = 470 also gives 48. pixelsPerStep must be
    // non-zero.
    if (x < centerX) { // left
      return nowIndex - ((centerX - x) / pixelsPerStep) * indexStep;
    } else {
      return nowIndex + ((x - centerX) / pixelsPerStep) * indexStep;
    }
  }

  /**
   * draw baseline
   */
  public final void drawBaseline() {
    visibleLeftTicks = 0;
    visibleRightTicks = 0;
    paint.setColor(baselineColor);
    paint.setStrokeWidth(tickPadding);
    int xRemainder = centerX - leftPadding; // remaining x length
    leftSteps = xRemainder / pixelsPerStep;
    xRemainder = viewWidth - rightPadding - centerX;
    rightSteps = xRemainder / pixelsPerStep;
    float leftIndex = nowIndex;
    // Counts how many steps fit on the left both within the padded width and without going below
    // minIndex. With nowIndex 3, minIndex 0, indexStep 1 and leftSteps 10, visibleLeftTicks
    // becomes 3, so the ruler stops at the minimum.
    for (int i = 0; i <= leftSteps; i++) {
      if ((leftIndex - indexStep) >= minIndex) {
        leftIndex -= indexStep;
        visibleLeftTicks = i + 1; // left visible area scale ticks, drawn when minIndex < index - indexStep
      }
    }
    float rightIndex = nowIndex;
    for (int i = 0; i <= rightSteps; i++) {
      if ((rightIndex + indexStep) <= maxIndex) {
        rightIndex += indexStep;
        visibleRightTicks = i + 1; // right visible area scale ticks, drawn when maxIndex > index + indexStep
      }
    }
    // The baseline spans only the visible ticks, so it ends at minIndex or maxIndex rather than at
    // the view edges.
    int startX = centerX - visibleLeftTicks * pixelsPerStep;
    int endX = centerX + visibleRightTicks * pixelsPerStep;
    if (showBaseline) {
      canvas.drawLine(startX, viewHeight - bottomMargin, endX, viewHeight - bottomMargin, paint);
    } else {
      // The field itself is overwritten, so every later draw, tick bottom and center-line bottom
      // uses 0 from here on.
      tickPadding = 0; // this sets the space between the bottom of center indicator line and the baseline to 0 when baseline is hidden
    }
  }

  /**
   * determine offset based on align type
   *
   * @param forTop whether for top offset
   * @param length tick length
   * @return offset
   */
  public final int alignOffset(boolean forTop, int length) {
    // Mode 0 anchors ticks at topMargin and shortens them from the bottom. Mode 1 shortens both
    // ends by length. Mode 2 (and any other value) anchors them at the baseline and shortens them
    // from the top.
    switch (alignOffsetMode) {
      case 0:
        return forTop ? 0 : length;
      case 1:
        return length;
      case 2:
      default:
        return forTop ? length : 0;
    }
  }

  /**
   * draw indicator
   */
  public final void drawIndicator() {
    paint.setColor(indicatorColor);
    paint.setStrokeWidth(lineWidth);
    // With the defaults (indicatorSize 30, topMargin 50) the line starts at y=80, just below the
    // triangle, or at y=30 when inverted.
    float topWithIndicator = showIndicator ? indicatorSize + topMargin : topMargin;
    float top = inverted ? topWithIndicator - topMargin : topWithIndicator;
    float bottom = viewHeight - tickPadding;
    float bottomWithIndicator = bottom - bottomMargin;
    float bottomWithTicks;
    if (bottomIndicator) {
      // Adding bottomMargin back lets the line reach viewHeight - tickPadding, below the baseline.
      bottomWithTicks = bottomWithIndicator + bottomMargin;
    } else {
      bottomWithTicks = bottomWithIndicator;
    }

    if (indicatorOnTop) {
      canvas.drawLine(centerX, bottomWithTicks, centerX, top, paint); // center line
      if (showIndicator) {
        indicatorPath.reset();
        // The apex points up at topMargin, and the base of width indicatorSize sits at topMargin +
        // indicatorSize. The FILL style from initPaint fills it.
        indicatorPath.moveTo(centerX, topMargin);
        indicatorPath.lineTo(centerX - indicatorSize / 2, topMargin + indicatorSize);
        indicatorPath.lineTo(centerX + indicatorSize / 2, topMargin + indicatorSize);
        indicatorPath.close();
        canvas.drawPath(indicatorPath, paint);
      }
    } else {
      // With the indicator at the bottom, both ends of the line move up by indicatorSize, and the
      // triangle points down to bottomWithTicks.
      canvas.drawLine(centerX, bottomWithTicks - indicatorSize, centerX, top - indicatorSize, paint); // center line
      if (showIndicator) {
        indicatorPath.reset();
        indicatorPath.moveTo(centerX, bottomWithTicks);
        indicatorPath.lineTo(centerX - indicatorSize / 2, bottomWithTicks - indicatorSize);
        indicatorPath.lineTo(centerX + indicatorSize / 2, bottomWithTicks - indicatorSize);
        indicatorPath.close();
        canvas.drawPath(indicatorPath, paint);
      }
    }
  }

  /**
   * fling page animation: send message according to fling velocity
   *
   * @param velocity determine the velocity of the ruler movement under different velocity
   */
  public final void fling(int velocity) {
    int absVelocity = Math.abs(velocity);
    if (absVelocity >= pixelsPerStep) { // if velocity is less than the distance between adjacent scale ticks, scale doesn't move
      // Number of steps to replay. With velocity 900 px per 500 ms and pixelsPerStep 30, count =
      // 300 / 30 = 10 and delay = 500 / 10 = 50 ms. A velocity under 3 * pixelsPerStep passes the
      // check above but still gives count 0.
      int count = (absVelocity / 3) / pixelsPerStep; // set how many times to send message
      if (count > 0) {
        int delay = velocityUnits / count;
        // A positive x velocity (finger moving right) decrements, which matches the drag direction
        // rule in onTouchEvent.
        int what = velocity > 0 ? 2 : 1;
        int delayMs = 0;
        for (int i = 0; i < count; i++) {
          scrollHandler.sendEmptyMessageDelayed(what, delayMs);
          delayMs += delay;
          // in the second half the delays grow, so the movement slows down
          if (i < (count * 0.5)) {
            // no extra delay in the first half
          } else if (i < (count * 0.6)) {
            // The compound assignment truncates back to int, so the extra is only a few whole
            // milliseconds. For count 10 the messages fall at 0, 50, ..., 300, 351, 403, 456 ms.
            delayMs += i * 0.1;
          } else if (i < (count * 0.7)) {
            delayMs += i * 0.2;
          } else if (i < (count * 0.8)) {
            delayMs += i * 0.3;
          } else if (i < (count * 0.9)) {
            delayMs += i * 0.4;
          } else {
            delayMs += i * 0.5;
          }
        }

      }
    }
  }

  /**
   * increment index
   */
  public void incrementIndex() {
    // Reached from fling messages. clampIndex ends the fling once a bound is hit.
    nowIndex += indexStep;
    clampIndex();
  }

  /**
   * decrement index
   */
  public void decrementIndex() {
    nowIndex -= indexStep;
    clampIndex();
  }

  /**
   * draw ticks
   */
  public final void drawTicks() {
    drawLeftTicks();
    drawRightTicks();
  }

  /**
   * draw content, mainly labels
   */
  public final void drawContent() {
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(textSize); // scale (label) font size
    paint.setColor(labelColor); // scale (label) color
    float y;
    if (fixedLabelY) {
      y = labelY; // fixed label Y coordinate
    } else {
      y = viewHeight - labelBottomMargin; // label Y coordinate relative to viewHeight
    }
    drawLeftLabels(y);
    drawRightLabels(y);
    drawCenterLabel(y);
    if (listener != null) {
      // Fires on every draw, not only when nowIndex changes, so the listener may get the same
      // value repeatedly.
      listener.onScaleChanged(nowIndex / scale);
    }
  }

  /**
   * initialize painter Paint properties
   */
  public final void initPaint() {
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true); // anti-aliasing
    paint.setStrokeCap(strokeCap); // line end style
  }

  /**
   * draw left labels
   *
   * @param y y coordinate of the labels
   */
  public final void drawLeftLabels(float y) {
    for (int i = 0; i < leftMajorTicks.length; i++) {
      // Entry 0 of each group of 4 is the tick's x. indexForX turns that x back into the index
      // shown. Only major ticks get labels.
      if (i % 4 == 0) { // every 4 values describe one line; the first is its x coordinate
        int x = (int) leftMajorTicks[i];
        String text = formatLabel(indexForX(x));
        float drawX = leftMajorTicks[i];
        canvas.drawText(text, drawX, y, paint);
      }
    }
  }

  /**
   * draw right labels
   *
   * @param y y coordinate of the labels
   */
  public final void drawRightLabels(float y) {
    for (int i = 0; i < rightMajorTicks.length; i++) {
      if (i % 4 == 0) { // every 4 values describe one line; the first is its x coordinate
        int x = (int) rightMajorTicks[i];
        String text = formatLabel(indexForX(x));
        float drawX = rightMajorTicks[i];
        canvas.drawText(text, drawX, y, paint);
      }
    }
  }

  /**
   * draw text for the center line
   *
   * @param y vertical coordinate of the label
   */
  public final void drawCenterLabel(float y) {
    // The center position is not in either tick array, so its label is drawn here under the same
    // major-interval rule.
    if (nowIndex % majorTickInterval == 0) { // draw center value label when it is a multiple of majorTickInterval
      canvas.drawText(formatLabel(nowIndex), centerX, y, paint);
    }
  }

  /**
   * format index label according to scale: the plain integer when scale is 1, otherwise index / scale
   *
   * @param index current index value
   * @return formatted label string
   */
  public final String formatLabel(int index) {
    // String.valueOf on a double always shows a fraction. With scale 10, index 35 gives "3.5" and
    // index 30 gives "3.0".
    return scale == 1 ? String.valueOf(index) : String.valueOf(index / scale);
  }

  /**
   * draw ticks on the left
   */
  public final void drawLeftTicks() {
    // Ticks run from the leftmost one up to one step left of the center. The center tick itself is
    // represented by the indicator line and drawCenterLabel.
    int startX = centerX - visibleLeftTicks * pixelsPerStep; // x of the leftmost visible tick
    int countMajor = 0; // count major ticks
    int countMedium = 0; // count medium ticks
    int countMinor = 0; // count minor ticks
    for (int i = 0; i < visibleLeftTicks; i++) {
      int index = indexForX(startX);
      // majorTickInterval, mediumTickInterval and indexStep are used as divisors and must be
      // non-zero. A value that matches major is never counted as medium or minor.
      if (index % majorTickInterval == 0) { // major tick mark
        countMajor++;
      } else if (index % mediumTickInterval == 0) { // medium tick mark
        countMedium++;
      } else if (index % indexStep == 0 && index > minIndex) { // minor tick mark when index is a multiple of indexStep and above minIndex
        countMinor++;
      }
      startX += pixelsPerStep;
    }
    // The first pass only counts, so each array can be sized to exactly 4 floats (x0, y0, x1, y1)
    // per line for drawLines. An array is reallocated only when its count changes and is otherwise
    // reused across frames.
    if (leftMajorTicks == null || leftMajorTicks.length != (countMajor * 4)) { // 4 values (x0, y0, x1, y1) per line
      leftMajorTicks = new float[countMajor * 4];
    }
    if (leftMediumTicks == null || leftMediumTicks.length != (countMedium * 4)) {
      leftMediumTicks = new float[countMedium * 4];
    }
    if (leftMinorTicks == null || leftMinorTicks.length != (countMinor * 4)) {
      leftMinorTicks = new float[countMinor * 4];
    }
    startX = centerX - visibleLeftTicks * pixelsPerStep; // x of the leftmost visible tick
    int majorIndex = 0; // position in the major tick array
    int mediumIndex = 0; // position in the medium tick array
    int minorIndex = 0; // position in the minor tick array
    for (int i = 0; i < visibleLeftTicks; i++) { // calculate line points for each tick
      int index = indexForX(startX);
      if (index % majorTickInterval == 0) { // major tick mark
        for (int p = 0; p < 4; p++) {
          if (p % 2 == 0) { // x of both ends
            leftMajorTicks[majorIndex] = startX;
          } else if (p == 1) { // y of the bottom end
            // With the default alignOffsetMode 2 a "length" is the gap below topMargin, not the
            // drawn length, so a larger value gives a shorter tick. With viewHeight 400, topMargin
            // 50, bottomMargin 50 and tickPadding 5, a major tick (50) runs from y=100 to y=345
            // and a minor one (150) runs from y=200 to y=345.
            leftMajorTicks[majorIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, majorTickLength);
          } else { // y of the top end
            leftMajorTicks[majorIndex] = topMargin + alignOffset(true, majorTickLength);
          }
          majorIndex++;
        }
      } else if (index % mediumTickInterval == 0) { // medium tick mark
        for (int m = 0; m < 4; m++) {
          if (m % 2 == 0) { // x of both ends
            leftMediumTicks[mediumIndex] = startX;
          } else if (m == 1) { // y of the bottom end
            leftMediumTicks[mediumIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, mediumTickLength);
          } else { // y of the top end
            leftMediumTicks[mediumIndex] = topMargin + alignOffset(true, mediumTickLength);
          }
          mediumIndex++;
        }
      } else if (index % indexStep == 0 && index > minIndex) { // minor tick mark
        for (int n = 0; n < 4; n++) {
          if (n % 2 == 0) { // x of both ends
            leftMinorTicks[minorIndex] = startX;
          } else if (n == 1) { // y of the bottom end
            leftMinorTicks[minorIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, minorTickLength);
          } else { // y of the top end
            leftMinorTicks[minorIndex] = topMargin + alignOffset(true, minorTickLength);
          }
          minorIndex++;
        }
      }
      startX += pixelsPerStep;
    }
    // left small
    paint.setColor(minorTickColor);
    paint.setStrokeWidth(minorTickWidth);
    canvas.drawLines(leftMinorTicks, paint);
    // left medium
    paint.setColor(mediumTickColor);
    paint.setStrokeWidth(mediumTickWidth);
    canvas.drawLines(leftMediumTicks, paint);
    // left major
    paint.setColor(majorTickColor);
    paint.setStrokeWidth(majorTickWidth);
    canvas.drawLines(leftMajorTicks, paint);
  }

  /**
   * draw ticks on the right
   */
  public final void drawRightTicks() {
    // Walks from the rightmost visible tick back toward the center, one step short of it.
    int startX = centerX + visibleRightTicks * pixelsPerStep; // x of the rightmost visible tick
    int countMajor = 0; // count major ticks
    int countMedium = 0; // count medium ticks
    int countMinor = 0; // count minor ticks
    for (int i = 0; i < visibleRightTicks; i++) {
      int index = indexForX(startX);
      if (index % majorTickInterval == 0) { // major tick mark
        countMajor++;
      } else if (index % mediumTickInterval == 0) { // medium tick mark
        countMedium++;
      } else if (index % indexStep == 0 && index < maxIndex) { // minor tick mark when index is a multiple of indexStep and below maxIndex
        countMinor++;
      }
      startX -= pixelsPerStep;
    }
    if (rightMajorTicks == null || rightMajorTicks.length != (countMajor * 4)) { // 4 values (x0, y0, x1, y1) per line
      rightMajorTicks = new float[countMajor * 4];
    }
    if (rightMediumTicks == null || rightMediumTicks.length != (countMedium * 4)) {
      rightMediumTicks = new float[countMedium * 4];
    }
    if (rightMinorTicks == null || rightMinorTicks.length != (countMinor * 4)) {
      rightMinorTicks = new float[countMinor * 4];
    }
    startX = centerX + visibleRightTicks * pixelsPerStep; // x of the rightmost visible tick
    int majorIndex = 0; // position in the major tick array
    int mediumIndex = 0; // position in the medium tick array
    int minorIndex = 0; // position in the minor tick array
    for (int i = 0; i < visibleRightTicks; i++) { // calculate line points for each tick
      int index = indexForX(startX);
      if (index % majorTickInterval == 0) { // major tick mark
        for (int p = 0; p < 4; p++) {
          if (p % 2 == 0) { // x of both ends
            rightMajorTicks[majorIndex] = startX;
          } else if (p == 1) { // y of the bottom end
            rightMajorTicks[majorIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, majorTickLength);
          } else { // y of the top end
            rightMajorTicks[majorIndex] = topMargin + alignOffset(true, majorTickLength);
          }
          majorIndex++;
        }
      } else if (index % mediumTickInterval == 0) { // medium tick mark
        for (int m = 0; m < 4; m++) {
          if (m % 2 == 0) { // x of both ends
            rightMediumTicks[mediumIndex] = startX;
          } else if (m == 1) { // y of the bottom end
            rightMediumTicks[mediumIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, mediumTickLength);
          } else { // y of the top end
            rightMediumTicks[mediumIndex] = topMargin + alignOffset(true, mediumTickLength);
          }
          mediumIndex++;
        }
      } else if (index % indexStep == 0 && index < maxIndex) { // minor tick mark
        for (int n = 0; n < 4; n++) {
          if (n % 2 == 0) { // x of both ends
            rightMinorTicks[minorIndex] = startX;
          } else if (n == 1) { // y of the bottom end
            rightMinorTicks[minorIndex] = viewHeight - bottomMargin - tickPadding - alignOffset(false, minorTickLength);
          } else { // y of the top end
            rightMinorTicks[minorIndex] = topMargin + alignOffset(true, minorTickLength);
          }
          minorIndex++;
        }
      }
      startX -= pixelsPerStep;
    }
    // right small
    paint.setColor(minorTickColor);
    paint.setStrokeWidth(minorTickWidth);
    canvas.drawLines(rightMinorTicks, paint);
    // right medium
    paint.setColor(mediumTickColor);
    paint.setStrokeWidth(mediumTickWidth);
    canvas.drawLines(rightMediumTicks, paint);
    // right major
    paint.setColor(majorTickColor);
    paint.setStrokeWidth(majorTickWidth);
    canvas.drawLines(rightMajorTicks, paint);
  }
}
