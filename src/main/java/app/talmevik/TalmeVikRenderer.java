/*
 * Background thread that turns the picture shown in the activity's image view into a low-poly
 * version. run captures the view's drawing cache as a bitmap and seeds a Triangulator with the
 * image corners and random points. It then adds a shuffled sample of pixels brighter than a gray
 * threshold and fills each triangle inside the image with the color at its centroid, painting onto
 * the captured bitmap. The result is handed over through the static resultBitmap and a message 2,
 * which UiHandler uses to show it and dismiss the loading dialog.
 */
package app.talmevik;

import strings.StringDecoder;

import app.drawing.PolygonState;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;

import com.belvalix.app.PictureTalmeVikActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.update.DialogUtils;

public final class TalmeVikRenderer extends Thread
{
    /**
     * Shared between the render thread, which fills it, and UiHandler, which shows it and then
     * clears it. A second render started before the first is shown would overwrite it.
     */
    public static Bitmap resultBitmap = null;

    public final Context context;
    public final UiHandler handler;
    public Triangulator triangulator;
    public Canvas canvas;

    /**
     * Candidate pixel positions from the grayscale pass, shuffled before sampling.
     */
    public final ArrayList<IpLookupListener> points = new ArrayList<IpLookupListener>();

    /**
     * Scratch values reset for each triangle: coordinate sums for the centroid and a count of
     * vertices inside the bitmap.
     */
    public int sumX;
    public int sumY;
    public int numPoints;

    public TalmeVikRenderer(Context context)
    {
        System.currentTimeMillis();
        numPoints = 0;

        this.context = context;
        // The context must be a PictureTalmeVikActivity, because run and handleMessage both cast
        // to it.
        handler = new UiHandler((Activity) context);
    }

    @SuppressWarnings("WeakerAccess")
    public static final class UiHandler extends Handler {
        public final WeakReference<Activity> activityRef;

        public UiHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            // Only message 2, sent at the end of run, is acted on, and the start message 1 falls
            // through. If the activity has already been collected, the message is ignored.
            PictureTalmeVikActivity activity = (PictureTalmeVikActivity) activityRef.get();
            if (activity != null && message.what == 2) {
                activity.img.setImageBitmap(resultBitmap);
                // Dismiss dialog
                DialogUtils.loadingDialog.dismiss();

                // Clearing the static drops this class's reference, while the image view keeps its
                // own.
                if (resultBitmap != null) {
                    resultBitmap = null;
                }
            }
        }
    }


    @Override
    public void run()
    {
        // Signal that rendering has started
        handler.sendEmptyMessage(1);

        PictureTalmeVikActivity act = (PictureTalmeVikActivity) context;
        // Dropping an old cache makes getDrawingCache build a fresh bitmap of what the view now
        // shows, not one left over from an earlier run.
        if(act.img.isDrawingCacheEnabled()) {
            act.img.destroyDrawingCache();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        act.img.setDrawingCacheEnabled(true);

        // Initial bounding triangle. For a bitmap under 4000 pixels each way, every inserted point
        // lies inside it, and every triangle touching its corners is filtered out when drawing.
        List<DoubleVector> startPoints = Arrays.asList(
                new DoubleVector(-4000, -4000),
                new DoubleVector(4000, -4000),
                new DoubleVector(0, 4000));

        NavigationClickListener bound = new NavigationClickListener(startPoints);
        triangulator = new Triangulator(bound);

        // The drawing cache is both the color source and the canvas target, so the result is
        // painted over the captured picture. getDrawingCache returns null when the view cannot
        // build a cache, and the next line then throws.
        resultBitmap = act.img.getDrawingCache();
        int resultHeight = resultBitmap.getHeight();
        int resultWidth = resultBitmap.getWidth();
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Corner points one pixel inside the edges make the kept triangles span the image from
        // corner to corner.
        triangulator.insertPoint(new DoubleVector(1, 1));
        triangulator.insertPoint(new DoubleVector(1, resultHeight - 1));
        triangulator.insertPoint(new DoubleVector(resultWidth - 1, 1));
        triangulator.insertPoint(new DoubleVector(resultWidth - 1, resultHeight - 1));

        // Seeded from the clock, so each run scatters its 50 extra points differently.
        Random rand = new Random(System.currentTimeMillis());
        for(int i = 0; i < 50; i++)
        {
            int ranX = rand.nextInt(resultWidth);
            int ranY = rand.nextInt(resultHeight);
            triangulator.insertPoint(new DoubleVector(ranX, ranY));
        }

        int width = resultBitmap.getWidth();
        int height = resultBitmap.getHeight();
        int[] pix = new int[width * height];
        resultBitmap.getPixels(pix, 0, width, 0, 0, width, height);
        for(int y = 0; y < height; y++)
        {
            for(int x = 0; x < width; x++)
            {
                int index = y * width + x;
                // For example, R=200, G=100, B=0 gives lum = 60 + 59 + 0 = 119, which is written
                // back as an opaque gray.
                int R = (pix[index] & 0xFF0000) >> 16;
                int G = (pix[index] & 0xFF00) >> 8;
                int B = (pix[index] & 0xFF);
                // Monochrome luminance
                int lum = (int)(R * .3 + G * .59 + B * .11);
                pix[index] = 0xFF000000 | (lum << 16) | (lum << 8) | lum;
            }
        }
        // The RGB_565 copy keeps only 5 bits of red, so lum is quantized when it is read back.
        Bitmap bmOnyx = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmOnyx.setPixels(pix, 0, width, 0, 0, width, height);

        canvas = new Canvas(resultBitmap);
        // Border pixels are skipped. A pixel becomes a candidate when the red channel of its gray
        // value exceeds 0x1E (30), which leaves out near-black areas.
        for(int y = 1; y < resultHeight - 1; y++)
        {
            for(int x = 1; x < resultWidth - 1; x++)
            {
                if((bmOnyx.getPixel(x, y) & (0x000000FF << 16)) >> 16 > 0x0000001E)
                {
                    points.add(new IpLookupListener(x, y));
                }
            }
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        points.size();
        StringDecoder.decode("");

        Collections.shuffle(points);
        // Taking the first entries after the shuffle gives a random sample of the candidates,
        // capped by pointCount.
        int maxNumPoints = Math.min(points.size(), polygon.LowPolySettings.pointCount);

        StringDecoder.decode("");
        StringDecoder.decode("");
        for (int i = 0; i < maxNumPoints; i++) {
            IpLookupListener p = points.get(i);
            triangulator.insertPoint(new DoubleVector(p.x, p.y));
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        Iterator<NavigationClickListener> trianglesEnum = triangulator.iterator();
        while (trianglesEnum.hasNext())
        {
            NavigationClickListener curTri = trianglesEnum.next();

            // numPoints counts down for each vertex outside the bitmap, and a triangle is drawn
            // only when all three vertices lie inside.
            sumX = 0;
            sumY = 0;
            DoubleVector[] vecs = curTri.toArray(new DoubleVector[0]);

            numPoints = 3;
            for (DoubleVector vec : vecs)
            {
                int x = (int) vec.components[0];
                int y = (int) vec.components[1];
                sumX += x;
                sumY += y;
                if ((x < 0) || (x > resultWidth) || (y < 0) || (y > resultHeight))
                {
                    numPoints--;
                }
            }

            if (numPoints == 3)
            {
                // Samples the color at the integer centroid, so vertices (0,0), (30,0) and (0,30)
                // sample pixel (10,10).
                long avgColor = resultBitmap.getPixel(sumX / 3, sumY / 3);

                context.getResources();

                // PolygonState's static fields are shared scratch and are overwritten for every
                // triangle.
                PolygonState.xs = new int[vecs.length];
                PolygonState.ys = new int[vecs.length];

                for (int i = 0; i < vecs.length; i++)
                {
                    PolygonState.xs[i] = (int)vecs[i].components[0];
                    PolygonState.ys[i] = (int)vecs[i].components[1];
                }

                PolygonState.paint = new Paint();
                PolygonState.path = new Path();
                PolygonState.paint.setColor((int)avgColor);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                int x = PolygonState.xs[0];
                StringDecoder.decode("");
                int y = PolygonState.ys[0];
                StringDecoder.decode("");
                StringDecoder.decode("");
                x = PolygonState.xs[1];
                StringDecoder.decode("");
                y = PolygonState.ys[1];
                StringDecoder.decode("");
                StringDecoder.decode("");
                x = PolygonState.xs[2];
                StringDecoder.decode("");
                y = PolygonState.ys[2];
                // Fills the closed triangle with the sampled color in the default fill style.
                PolygonState.path.moveTo(PolygonState.xs[0], PolygonState.ys[0]);
                PolygonState.path.lineTo(PolygonState.xs[1], PolygonState.ys[1]);
                PolygonState.path.lineTo(PolygonState.xs[2], PolygonState.ys[2]);
                PolygonState.path.close(); // close the triangle
                canvas.drawPath(PolygonState.path, PolygonState.paint);
            }
        }

        // Tells the handler to show resultBitmap and dismiss the loading dialog.
        handler.sendEmptyMessage(2);
        StringDecoder.decode("");
        StringDecoder.decode("");
        System.currentTimeMillis();

        StringDecoder.decode("");
    }
}
