/*
 * Measures and draws custom danmaku items for the danmaku library, reading each item's data from a
 * Map stored in its tag. The map's "type" picks one of two layouts. One is an avatar with a
 * nine-patch bubble holding name, content and praise and trample icons with counts. The other is a
 * name and content text line. measure stores a size in paintWidth and paintHeight, and drawDanmaku
 * later uses paintWidth as the bubble's right edge. The type, the two counts and the VIP flag are
 * instance fields shared across items, so an item's look can depend on items handled before it.
 */
package com.bradabex.hongbao.widget;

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

import java.util.Map;

public class PraiseDanmakuDrawer extends master.flame.danmaku.danmaku.model.android.BaseCacheStuffer {

    /**
     * Used only by drawImageDanmaku to decode bitmaps; when it is null that layout draws nothing.
     */
    private Context context;

    /**
     * All sizes below are in pixels, converted once from dp in the constructor.
     */
    private float minHeight;
    private float paddingH;
    private float paddingTop;
    private float bubbleHeight;
    private float strokeWidth;
    private float textSize;
    private float avatarSize;
    private float avatarOffsetY;
    private float avatarOffsetX;
    private float avatarSpacing;
    private float nameGap;
    private float contentGap;
    private float praiseTop;
    private float trampleTop;
    private float praiseIconSize;
    private float trampleIconSize;

    /**
     * Shadow applied to the text of the text-name layout.
     */
    private float shadowRadius = 3f;
    private float shadowOffset = 1f;
    private String shadowColor = "#99000000";

    /**
     * Wider shadow for the rounded outline drawn when an item asks for a strong highlight.
     */
    private float outlineShadowRadius = 12f;
    private float outlineShadowOffset = 0.5f;
    private String highlightColor = "#FFF974";

    /**
     * These fields keep their value between items. A map entry that is missing or empty reuses the
     * value from the previous item this instance handled. The defaults apply only until the first
     * overwrite. Name and content are not kept: each method reads its own from the item's map,
     * missing or empty as "".
     */
    private String type = "imageType";
    private String praiseCount = "0";
    private String trampleCount = "0";
    /**
     * Nonzero selects the VIP avatar frame and bubble background; only drawImageDanmaku sets it,
     * from the map's "isVip".
     */
    private int vipFlag = 0;

    /**
     * Converting here means layout math at draw time works purely in pixels, scaled by the device
     * density.
     */
    public PraiseDanmakuDrawer(Context context){
        this.context = context;
        minHeight = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(46);
        paddingH = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10);
        paddingTop = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(13);
        bubbleHeight = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(35);
        strokeWidth = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(1);
        textSize = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(13);
        avatarSize = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(46);
        avatarOffsetY = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5);
        avatarOffsetX = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5);
        avatarSpacing = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(35);
        nameGap = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10);
        contentGap = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10);
        praiseTop = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(13);
        trampleTop = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(13);
        praiseIconSize = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20);
        trampleIconSize = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20);
    }

    /**
     * Returns with no size set when the tag is null. A type other than the two known ones also
     * leaves paintWidth and paintHeight untouched.
     */
    @Override
    public void measure(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        Map<String, Object> danmuMap = (Map) danmaku.tag;
        if (danmuMap == null) return;
        // Only a non-null value overwrites the field, so this.type is never null and drawDanmaku
        // can call equals on it without a check.
        if (danmuMap.get("type") != null) type = (String) danmuMap.get("type");
        if (type != null){
            if (type.equals("imageType")) measureImageDanmaku(danmaku, paint, danmuMap);
            else if (type.equals("textNameType")) measureTextNameDanmaku(danmaku, paint, danmuMap);
        }
    }

    /**
     * Unlike measure, drawing does not store the item's type in the field.
     */
    @Override
    public void drawDanmaku(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread,
            master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig displayer) {
        Map<String, Object> danmuMap = (Map) danmaku.tag;
        if (danmuMap == null) return;
        // A missing "type" falls back to the type measuring used.
        String type = danmuMap.get("type") != null ? (String) danmuMap.get("type") : this.type;
        // The value set in paintWidth during measuring is passed on as the bubble's width from left.
        if (type.equals("imageType")) drawImageDanmaku(canvas, left, top, danmuMap, danmaku.paintWidth);
        else if (type.equals("textNameType")) drawTextNameDanmaku(canvas, left, top, danmuMap);
    }

    /**
     * Nothing is kept between calls to clear, since the image layout decodes its bitmaps on every
     * draw.
     */
    @Override
    public void clearCaches() {

    }

    /**
     * Sets paintWidth to name width + content width + two paddingH. Example: name 40, content 100, paddingH
     * 25 gives 190.
     */
    private void measureTextNameDanmaku(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, TextPaint paint, Map<String, Object> danmuMap){
        String userName = TextUtils.isEmpty((String) danmuMap.get("userName")) ? "" : (String) danmuMap.get("userName");
        String content = TextUtils.isEmpty((String) danmuMap.get("content")) ? "" : (String) danmuMap.get("content");
        paint.setTextSize(textSize);
        // Stroke style and width are set because drawTextNameDanmaku measures with the same
        // settings, so the two widths agree.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float nameWidth = paint.measureText(userName);
        float contentWidth = paint.measureText(content);
        danmaku.paintWidth = nameWidth + paddingH + contentWidth + paddingH;
        // The height is minHeight (46dp) while the drawn bubble is only bubbleHeight (35dp) tall.
        danmaku.paintHeight = minHeight;
    }

    /**
     * Sets paintWidth to the fixed spans (avatar, icons, contentGap and two constant offsets) plus the four
     * measured text widths. paintHeight is the avatar size.
     */
    private void measureImageDanmaku(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, TextPaint paint, Map<String, Object> danmuMap){
        String userName = TextUtils.isEmpty((String) danmuMap.get("userName")) ? "" : (String) danmuMap.get("userName");
        String content = TextUtils.isEmpty((String) danmuMap.get("content")) ? "" : (String) danmuMap.get("content");
        // Refreshes the retained counts here too, so the widths measured match the text drawn
        // later.
        if (!TextUtils.isEmpty((String) danmuMap.get("praiseCount"))) praiseCount = (String) danmuMap.get("praiseCount");
        if (!TextUtils.isEmpty((String) danmuMap.get("trampleCount"))) trampleCount = (String) danmuMap.get("trampleCount");
        paint.setTextSize(textSize);
        float nameWidth = paint.measureText(userName);
        float contentWidth = paint.measureText(content);
        float praiseCountWidth = paint.measureText(praiseCount);
        float trampleCountWidth = paint.measureText(trampleCount);
        // At one pixel per dp with avatar 46, name 40, content 100, icons 20 each, counts 8 each
        // and contentGap 10: 46 + 23 + 40 + 100 + 20 + 8 + 20 + 8 + 10 + 20 gives 295.
        danmaku.paintWidth = avatarSize + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(23) + nameWidth + contentWidth + praiseIconSize + praiseCountWidth
                + trampleIconSize + trampleCountWidth + contentGap + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20);
        danmaku.paintHeight = avatarSize;
    }

    /**
     * When "shadowLayer" is true, strokes a rounded outline first, then draws the name and the
     * content as filled text in one line.
     */
    private void drawTextNameDanmaku(Canvas canvas, float left, float top, Map<String, Object> danmuMap){
        String userName = TextUtils.isEmpty((String) danmuMap.get("userName")) ? "" : (String) danmuMap.get("userName");
        String content = TextUtils.isEmpty((String) danmuMap.get("content")) ? "" : (String) danmuMap.get("content");
        // A non-null value that is not a Boolean fails the cast with a ClassCastException.
        boolean strongHighLight = danmuMap.get("shadowLayer") != null && (Boolean) danmuMap.get("shadowLayer");
        // A fresh Paint gets the same size and stroke as in measureTextNameDanmaku, so nameWidth
        // and contentWidth equal the measured ones.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float nameWidth = paint.measureText(userName);
        float contentWidth = paint.measureText(content);

        if (strongHighLight){
            paint.setColor(Color.parseColor("#3780C9"));
            paint.setShadowLayer(outlineShadowRadius, outlineShadowOffset,
                    outlineShadowOffset, Color.parseColor(shadowColor));
            // Spans from just inside the left edge to left plus the measured width, and is
            // bubbleHeight tall.
            RectF outlineRect = new RectF(left + strokeWidth, top + strokeWidth,
                    left + nameWidth + contentWidth + paddingH + paddingH,
                    top + bubbleHeight);
            canvas.drawRoundRect(outlineRect, minHeight / 2, minHeight / 2, paint);
        }

        paint.setColor(Color.parseColor("#3780C9"));
        // Text is drawn filled; the stroke settings above only shaped the outline and the widths.
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(shadowRadius, shadowOffset,
                shadowOffset, Color.parseColor(shadowColor));

        // Content starts here, and the name is drawn just before it. Example: left 0, paddingH 10,
        // name 40 puts the name at 10 and the content at 50.
        float mRealNameTextX = left + nameWidth + paddingH;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centers the text box vertically in bubbleHeight. Example: bubbleHeight 35, metrics top
        // -12 and bottom 3 give 17.5 + 6 - 1.5 = 22 below top.
        int nameTextY = (int) (top + bubbleHeight / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2);
        paint.setColor(Color.parseColor("#29C9FF"));
        canvas.drawText(userName, mRealNameTextX - nameWidth, nameTextY, paint);
        canvas.drawText(content, mRealNameTextX, nameTextY, paint);
    }

    /**
     * Left to right it draws the avatar, an optional VIP frame, the nine-patch bubble, the name
     * and content, then the praise and trample icons with their counts.
     */
    private void drawImageDanmaku(Canvas canvas, float left, float top, Map<String, Object> danmuMap, float bgWidth){
        if (context == null) return;
        Bitmap mAvatarBitmap;
        // A map avatar Bitmap takes precedence; otherwise a default avatar is decoded from
        // resources on every draw.
        if (danmuMap.get("avatar") != null){
            mAvatarBitmap = (Bitmap) danmuMap.get("avatar");
        }else {
            mAvatarBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_ic_trading_danmaku_avatar);
        }
        if (danmuMap.get("isVip") != null){
            // The value is unboxed from an Integer; it persists for later items whose maps lack
            // "isVip".
            vipFlag = (int) danmuMap.get("isVip");
        }
        String userName = TextUtils.isEmpty((String) danmuMap.get("userName")) ? "" : (String) danmuMap.get("userName");
        String content = TextUtils.isEmpty((String) danmuMap.get("content")) ? "" : (String) danmuMap.get("content");
        // A nonzero click flag selects the highlighted icon and colour for that count; a missing
        // one counts as 0.
        int praiseClick = danmuMap.get("praiseClick") != null ? (int) danmuMap.get("praiseClick") : 0;
        if (!TextUtils.isEmpty((String) danmuMap.get("praiseCount"))) praiseCount = (String) danmuMap.get("praiseCount");
        int trampleClick = danmuMap.get("trampleClick") != null ? (int) danmuMap.get("trampleClick") : 0;
        if (!TextUtils.isEmpty((String) danmuMap.get("trampleCount"))) trampleCount = (String) danmuMap.get("trampleCount");
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // The avatar square is avatarSpacing (35dp) wide, offset 5dp inside the 46dp square that
        // the VIP frame covers.
        RectF mAvatarRect = new RectF(left + avatarOffsetX, top + avatarOffsetY,
                left + avatarOffsetX + avatarSpacing, top + avatarOffsetY + avatarSpacing);
        if (mAvatarBitmap != null) canvas.drawBitmap(mAvatarBitmap, null, mAvatarRect, paint);
        if (vipFlag != 0){
            Bitmap mAvatarFrameBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.mine_ic_mine_vip_picture_frame);
            RectF mAvatarFrameRect = new RectF(left, top, left + avatarSize, top + avatarSize);
            canvas.drawBitmap(mAvatarFrameBitmap, null, mAvatarFrameRect, paint);
        }
        // The bubble background also decodes on each call and follows vipFlag.
        Bitmap mBgBitmap = BitmapFactory.decodeResource(context.getResources(),
                vipFlag != 0 ? R.drawable.main_ic_trading_vip_danmak_bg : R.drawable.main_ic_trading_danmak_bg);
        // The bubble starts 5dp right of the avatar and 5.5dp down, and ends at left plus the
        // width measured earlier.
        float bgTop = top + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5.5f);
        float bgLeft = left + avatarSize + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5);
        float bgRight = left + bgWidth;
        float bgBottom = bgTop + bubbleHeight;
        RectF bgRect = new RectF(bgLeft, bgTop, bgRight, bgBottom);
        // Stretching uses the bitmap's nine-patch chunk, so the bubble's edges keep their shape at
        // any measured width.
        new NinePatch(mBgBitmap, mBgBitmap.getNinePatchChunk(), null).draw(canvas, bgRect);
        float mRealNameTextX;
        float nameWidth = paint.measureText(userName);
        float contentWidth = paint.measureText(content);
        float praiseCountWidth = paint.measureText(praiseCount);
        paint.measureText(trampleCount);
        // This is where the name ends and the content begins. At one pixel per dp with left 0 and
        // name 40: 0 + 35 + 10 + 10 + 40 + 20 gives 115, so the name starts at 75.
        mRealNameTextX = left + avatarSpacing + nameGap + nameGap + nameWidth;
        mRealNameTextX += com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is centered on the avatar height (46dp), not on the bubble.
        int nameTextY = (int) (avatarSize / 2 + top - fontMetrics.top / 2 - fontMetrics.bottom / 2);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#FF333333"));
        canvas.drawText(userName, mRealNameTextX - nameWidth, nameTextY, paint);
        paint.setColor(Color.parseColor("#FF333333"));
        canvas.drawText(content, mRealNameTextX, nameTextY, paint);

        Bitmap mPraiseBitmap = BitmapFactory.decodeResource(context.getResources(),
                praiseClick != 0 ? R.mipmap.main_ic_trading_danmaku_praise : R.mipmap.main_ic_trading_like_normal);
        // The praise icon sits 3dp after the end of the content text; its count starts 23dp after
        // the icon's left, just past the 20dp icon.
        float praiseLeft = mRealNameTextX + contentWidth + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(3);
        RectF mPraiseRect = new RectF(praiseLeft, top + praiseTop,
                praiseLeft + praiseIconSize, top + praiseTop + praiseIconSize);
        canvas.drawBitmap(mPraiseBitmap, null, mPraiseRect, paint);
        float praiseCountX = praiseLeft + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(23);
        paint.setColor(praiseClick != 0 ? Color.parseColor("#FFFC5448") : Color.parseColor("#FF999999"));
        // Both counts sit 0.5dp above the name baseline.
        canvas.drawText(praiseCount, praiseCountX, nameTextY - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(0.5f), paint);

        Bitmap mTrampleBitmap = BitmapFactory.decodeResource(context.getResources(),
                trampleClick != 0 ? R.mipmap.main_ic_trading_dislike : R.mipmap.main_ic_trading_danmaku_trample_gray);
        // The trample icon follows the praise count text with a 3dp gap, laid out the same way.
        float trampleLeft = praiseCountX + praiseCountWidth + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(3);
        RectF mTrampleRect = new RectF(trampleLeft, top + trampleTop,
                trampleLeft + trampleIconSize, top + trampleTop + trampleIconSize);
        canvas.drawBitmap(mTrampleBitmap, null, mTrampleRect, paint);
        float trampleCountX = trampleLeft + com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(23);
        paint.setColor(trampleClick != 0 ? Color.parseColor("#FF6AC3ED") : Color.parseColor("#FF999999"));
        canvas.drawText(trampleCount, trampleCountX, nameTextY - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(0.5f), paint);

    }

}
