/*
 * Measures and draws bubble danmaku for the DanmakuFlameMaster engine. Each danmaku carries a Map
 * in its tag with type, userName, content and optional avatar or shadowLayer entries. measure sets
 * the paint size the engine reserves, and drawDanmaku paints into that area at left/top. Two
 * layouts exist: an avatar with a nine-patch bubble, and text-only with an optional rounded
 * outline. The last type seen in measure is kept in styleType and used for danmaku whose tag has
 * no type.
 */
package com.bradabex.hongbao.danmaku.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bradabex.hongbao.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * @Description 左侧带提前昵称气泡弹幕数据，头像+昵称+文字
 */
public class UserNameDanmaku extends BaseCacheStuffer {
    //绘制相关属性
    private float itemHeight;                                           //弹幕高度
    private float bodyHeight;                                           //气泡区域高度
    private float horizontalPadding;                                    //左右边距
    private float strokeWidth;                                          //描边宽度
    private float textSize;                                             //文字大小
    private float avatarSize;                                           //头像储存区域大小，为了方便计算所有气泡效果，文字位置绘制的数值定义此区域为gone（绘制时）
    private float avatarTopMargin;                                      //头像展示区域，以头像存储区域为基准
    private float avatarLeftMargin;
    private float avatarImageSize;                                      //头像展示大小
    private float innerGap;                                             //气泡区域内文字与描边的距离
    private float nameGap;                                              //名称与文字间距
    private float trailingPadding;                                      //结尾边距

    private Context context;

    private float textShadowRadius = 3;                                  //文字阴影半径
    private float textShadowOffset = 1;                                  //文字阴影偏移距离
    private String shadowColor = "";

    private float outlineShadowRadius = 12;                               //描边阴影半径
    private float outlineShadowOffset = 0.5f;

    private String styleType = "imageType";                            //弹幕类型，图片型-imageType 文字型-textNameType


    public UserNameDanmaku(Context context) {
        this.context = context;
        // Converts all dp sizes to pixels once, so measure and draw share the same values.
        itemHeight = DensityUtil.dp2px(46);
        horizontalPadding = DensityUtil.dp2px(10);
        innerGap = DensityUtil.dp2px(13);
        bodyHeight = DensityUtil.dp2px(35);
        strokeWidth = DensityUtil.dp2px(1);
        textSize = DensityUtil.dp2px(13);
        avatarSize = DensityUtil.dp2px(40);
        avatarTopMargin = DensityUtil.dp2px(5);
        avatarLeftMargin = DensityUtil.dp2px(5);
        avatarImageSize = DensityUtil.dp2px(25);
        nameGap = DensityUtil.dp2px(10);
        trailingPadding = DensityUtil.dp2px(10);


    }

    /**
     * Holds no cache of its own. Bitmaps and paints are created inside each draw call, so there is
     * nothing to release.
     */
    @Override
    public void clearCaches() {

    }


    /**
     * Tags that are null, and types other than the two known ones, leave the engine's paint size
     * unchanged.
     */
    @Override
    public void measure(BaseDanmaku cacheStuffer, TextPaint paint, boolean fromWorkerThread) {
        Map<String, Object> data = (Map<String, Object>) cacheStuffer.tag;
        if (data == null) return;

        // styleType is shared across danmaku, so a tag without a type takes the type of the last
        // danmaku that had one.
        if (data.get("type") != null){
            styleType = (String) data.get("type");
        }
        if (styleType != null){
            if (styleType.equals("imageType")){
                layoutWithAvatar(cacheStuffer, paint, data);
            } else if (styleType.equals("textNameType")){
                layoutTextOnly(cacheStuffer, paint, data);
            }
        }
    }

    private void layoutWithAvatar(BaseDanmaku cacheStuffer, TextPaint paint, Map<String, Object> data){
        String userName = TextUtils.isEmpty((String) data.get("userName")) ? "" : (String) data.get("userName");
        String content = TextUtils.isEmpty((String) data.get("content")) ? "" : (String) data.get("content");
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(userName);
        // Example at density 1 with a 30 px name and 100 px content: 40 + 30 + 100 + 10 + 10 = 190
        // px wide.
        float textWidthAfter = paint.measureText(content);

        // 计算弹幕视图宽度
        cacheStuffer.paintWidth = avatarSize + textWidth + textWidthAfter + trailingPadding + DensityUtil.dp2px(10);
        // Height is the 40 dp avatar area rather than itemHeight.
        cacheStuffer.paintHeight = avatarSize;
    }

    // 文字型弹幕宽度：昵称+内容+两侧边距
    private void layoutTextOnly(BaseDanmaku cacheStuffer, TextPaint paint, Map<String, Object> data){
        String userName = TextUtils.isEmpty((String) data.get("userName")) ? "" : (String) data.get("userName");
        String content = TextUtils.isEmpty((String) data.get("content")) ? "" : (String) data.get("content");
        paint.setTextSize(textSize);
        // Matches the stroke paint used in drawTextOnly so that measured and drawn widths agree.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float textWidth = paint.measureText(userName);
        float textWidthAfter = paint.measureText(content);

        // The outline drawn later spans this same name + content + two paddings.
        cacheStuffer.paintWidth = textWidth + horizontalPadding + textWidthAfter + horizontalPadding;
        cacheStuffer.paintHeight = itemHeight;
    }


    @Override
    public void drawDanmaku(BaseDanmaku cacheStuffer, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {

        Map<String, Object> data = (Map<String, Object>) cacheStuffer.tag;
        if (data == null) return;
        // The type is re-read here because measure may have run for another danmaku since this one
        // was measured.
        String bubbleType = data.get("type") != null ? (String) data.get("type") : styleType;
        if (bubbleType.equals("imageType")) {
            drawWithAvatar(canvas, left, top, data, cacheStuffer.paintWidth);
        } else if (bubbleType.equals("textNameType")) {
            drawTextOnly(canvas, left, top, data);
        }

    }


    /**
     * bgWidth is the width from measure, so the bubble stretches exactly to the reserved area.
     */
    private void drawWithAvatar(Canvas canvas, float left, float top, Map<String, Object> data, float bgWidth) {

        if (context == null) return;
        Bitmap avatarBitmap;
        if (data.get("avatar") != null) {
            avatarBitmap = (Bitmap) data.get("avatar");
        } else {
            // Without an avatar in the tag, the bundled default avatar is used.
            avatarBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_ic_trading_danmaku_avatar);
        }
        String userName = TextUtils.isEmpty((String) data.get("userName")) ? "" : (String) data.get("userName");
        String content = TextUtils.isEmpty((String) data.get("content")) ? "" : (String) data.get("content");


        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);

        float avatarLeft = left + avatarLeftMargin;
        float avatarRight = left + avatarLeftMargin + avatarImageSize;
        float avatarTop = top + avatarTopMargin;
        float avatarBottom = top + avatarTopMargin + avatarImageSize;

        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.blind_box_ic_danmak_avatar_bg);
        // The frame is 1 dp larger than the 25 dp avatar on each side, giving 27 dp, so it shows
        // as a border.
        RectF bofang_bg = new RectF(avatarLeft - DensityUtil.dp2px(1), avatarTop - DensityUtil.dp2px(1), avatarRight + DensityUtil.dp2px(1), avatarBottom + DensityUtil.dp2px(1));
        canvas.drawBitmap(bm, null, bofang_bg, mPaint);

        //绘制头像
        if (avatarBitmap != null) {
            canvas.drawBitmap(avatarBitmap, null, new RectF(avatarLeft, avatarTop, avatarRight, avatarBottom), mPaint);
        }

        Bitmap bodyPng = BitmapFactory.decodeResource(context.getResources(), R.drawable.blind_box_ic_danmak_bg);
        // The bitmap's nine-patch chunk lets the bubble stretch to any width while keeping its
        // edges.
        NinePatch np = new NinePatch(bodyPng, bodyPng.getNinePatchChunk(), null);

        // The bubble starts 2 dp inside the 40 dp avatar area, so it tucks under the avatar's
        // edge.
        float bodyClipLeft = left + avatarSize - DensityUtil.dp2px(2);
        float bodyClipTop = top + DensityUtil.dp2px(3.5f);
        float bodyClipRight = left + bgWidth;
        // bodyClipTop already includes top, so the bottom is top + 3.5 + 35 − 7.5 = top + 31 dp.
        float bodyClipBottom = bodyHeight + bodyClipTop - DensityUtil.dp2px(7.5f);

        np.draw(canvas, new RectF(bodyClipLeft, bodyClipTop, bodyClipRight, bodyClipBottom));


        float measureTextUserName = mPaint.measureText(userName);
        float measureTextContent = mPaint.measureText(content);

        // Resolves to left + 50 dp + name width. The name is drawn ending here, and the content
        // starts here with no gap.
        float initTextX = left + avatarImageSize + nameGap + nameGap + measureTextUserName + DensityUtil.dp2px(5);



        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Offset from the vertical centre to the baseline: half the font's full height minus its
        // descent.
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // Centres the text on the 40 dp area, then lifts it 3 dp to sit within the bubble.
        int baseline = (int) (top + avatarSize / 2 + distance) - DensityUtil.dp2px(3);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // The first commit lost these colours (an empty string, which parseColor throws on): the
        // name and the text are white on the purple bubble.
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        // Starts at left + 50 dp, past the 25 dp avatar and two 10 dp gaps plus 5 dp.
        canvas.drawText(userName, initTextX - measureTextUserName, baseline, mPaint);

        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawText(content, initTextX, baseline, mPaint);


    }

    /**
     * Text-only layout with no bitmaps. The outline and text use the same stroke widths as
     * layoutTextOnly.
     */
    private void drawTextOnly(Canvas canvas, float left, float top, Map<String, Object> data) {

        String userName = TextUtils.isEmpty((String) data.get("userName")) ? "" : (String) data.get("userName");
        String content = TextUtils.isEmpty((String) data.get("content")) ? "" : (String) data.get("content");
        boolean mParam1 = false;
        // The outline is drawn only when the tag holds shadowLayer true.
        if (data.get("shadowLayer") != null) {
            mParam1 = (boolean) data.get("shadowLayer");
        }

        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        float measureTextUserName = mPaint.measureText(userName);
        float measureTextContent = mPaint.measureText(content);

        if (mParam1) {
            mPaint.setColor(Color.parseColor(""));
            mPaint.setShadowLayer(outlineShadowRadius, outlineShadowOffset, outlineShadowOffset, Color.parseColor(shadowColor));
            RectF bodyRectF = new RectF(left + strokeWidth, top + strokeWidth, left + measureTextUserName + measureTextContent + horizontalPadding + horizontalPadding, top + bodyHeight);
            // A corner radius of half of itemHeight (23 dp) on a 35 dp-high body rounds the ends
            // fully.
            canvas.drawRoundRect(bodyRectF, itemHeight / 2, itemHeight / 2, mPaint);
        }

        mPaint.setColor(Color.parseColor(""));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShadowLayer(textShadowRadius, textShadowOffset, textShadowOffset, Color.parseColor(shadowColor));

        // The name occupies left to left + name width, and the content follows. The text starts at
        // left, so the padding shows only after the content.
        float initTextX = left + measureTextUserName + horizontalPadding;

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // Centres the text vertically on the 35 dp body rather than on the 46 dp measured height.
        int baseline = (int) (top + bodyHeight / 2 + distance);

        mPaint.setColor(Color.parseColor(""));
        canvas.drawText(userName, initTextX - measureTextUserName, baseline, mPaint);
        canvas.drawText(content, initTextX, baseline, mPaint);

    }

}
