/*
 * Shows and edits the cached user's profile: avatar, nickname, signature, gender, birthday and
 * area. initData creates the shared edit dialog and the birthday picker. It then starts a
 * background thread that fills three index-aligned province, city and area lists from an asset
 * JSON file, and fills the rows from the cached User, greying the rows that are still empty. Each
 * pick or edit updates its row at once and passes a field name and value to the presenter. The
 * avatar comes from the gallery result (request code 188) or the TakePhoto callback. The View2
 * callbacks onPasswordSuccess and showPasswordError reload the avatar or write a field back into
 * the cached User and save it.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.TakePhotoBaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.JsonBean;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.di.component2.DaggerProfileEditComponent;
import com.bradabex.hongbao.di.provider2.ProfileEditModule;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.mine.model.ProfileFieldNames;
import com.bradabex.hongbao.module.mine.presenter.ProfileEditPresenter;
import com.bradabex.hongbao.module.mine.ui.dialog.ProfileEditDialog;
import com.bradabex.hongbao.util.AssetFileReader;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.json.JSONArray;

@Route(path = "/mine/profile/edit")
public class ProfileEditActivity extends TakePhotoBaseActivity<ProfileEditPresenter> implements PasswordContract.View2, OnTimeSelectListener {

    @BindView(R.id.mine_riv_profile_edit_avatar)
    RadiusImageView mRivAvatar;
    @BindView(R.id.mine_tv_profile_edit_nickname_title)
    TextView mTvNicknameTitle;
    @BindView(R.id.mine_tv_profile_edit_nickname)
    TextView mTvNickname;
    @BindView(R.id.mine_tv_profile_edit_intro_title)
    TextView mTvIntroTitle;
    @BindView(R.id.mine_tv_profile_edit_intro)
    TextView mTvIntro;
    @BindView(R.id.mine_tv_profile_edit_gender)
    TextView mTvGender;
    @BindView(R.id.mine_tv_profile_edit_birthday)
    TextView mTvBirthday;
    @BindView(R.id.mine_tv_profile_edit_area)
    TextView mTvArea;

    /**
     * Last known avatar location: the user's head URL at start, then the path of the newest picked
     * or taken image. It is used for previewing and for reloading in onPasswordSuccess.
     */
    private String avatarPath;
    /**
     * Built once in initBirthdayPicker with this activity as its OnTimeSelectListener, so picks
     * arrive in onTimeSelect.
     */
    private TimePickerView birthdayPicker;
    private ProfileEditDialog profileEditDialog;//修改昵称和签名的对话框

    /**
     * Index-aligned with the next two lists, all filled by loadCityData: cities.get(i) holds the
     * city names of provinces.get(i), and areas.get(i).get(j) holds the area names of city j in
     * that province. They stay empty until the background load finishes, or if parsing yields
     * nothing.
     */
    private List<String> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Set when the activity object is created; its date is the birthday picker's starting value
     * when the user has no birthday.
     */
    private long createTime = System.currentTimeMillis();

    //从Asset中读取本地省市区JSON数据
    //初始化本地JSON数据
    private synchronized void loadCityData() {

        // Runs on the thread started by startLoadingCityData, not on the main thread. Both this and
        // showAreaPicker hold the activity's lock, so the picker waits until the lists are full.
        String JsonData = new AssetFileReader().read(this, "province.json");//获取assets目录下的省市区json文件数据

        // After a parse failure this holds only the entries parsed before it, so the loops below
        // see a shorter or empty list.
        ArrayList<JsonBean> jsonBean = parseJsonBeans(JsonData);//用Gson 转成实体

        //遍历省份
        for (int i = 0; i < jsonBean.size(); i++) {
            provinces.add(jsonBean.get(i).getName());
        }
        //遍历该省份的所有城市
        for (int i = 0; i < jsonBean.size(); i++) {
            // Per-province buffers: one city name and one area list are added for each city, so
            // city index j and area index j stay in step.
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList2 = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                cityList.add(jsonBean.get(i).getCityList().get(j).getName());
                ArrayList<String> areaList = new ArrayList<>();
                // The names are copied into a fresh list, so areas does not hold the bean's own
                // list.
                areaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                areaList2.add(areaList);
            }
            cities.add(cityList);
            areas.add(areaList2);
        }
    }

    /**
     * 从Json Asset中解析JSON数据
     *
     * @param result JSON字符串
     * @return json bean
     */
    public ArrayList<JsonBean> parseJsonBeans(String result) {
        // Any exception is caught and logged, and whatever was parsed before it is returned; a
        // malformed string gives an empty list.
        ArrayList<JsonBean> retList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is serialized back to text and mapped by Gson on its own. A
                // non-object element makes optJSONObject return null, and the toString call then
                // throws, which ends the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                retList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retList;
    }

    private void startLoadingCityData() {
        // Each call starts a new thread that appends to the same lists; initData calls it once.
        new Thread(this::loadCityData).start();
    }

    private void initTakePhoto() {
        // Configures the base class's TakePhoto helper before any capture; its results arrive in
        // takeSuccess.
        getTakePhoto().setTakePhotoOptions(new TakePhotoOptions
                .Builder()
                .setWithOwnGallery(true)
                .setCorrectImage(true)
                .create());
    }

    private void initUserInfo() {
        // When no user is cached, nothing is filled in and the rows keep their layout text.
        User user = UserManager.getUser();
        if (user != null) {
            String avatar = user.getHead();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadImage(mRivAvatar, avatar);
                avatarPath = user.getHead();
            }
            // An empty value shows the placeholder "待完善", and updateTextColor greys it; a filled
            // value is shown in the dark color.
            mTvNickname.setText(TextUtils.isEmpty(user.getNick_name()) ? "待完善" : user.getNick_name());
            updateTextColor(user.getNick_name(), mTvNickname);
            mTvIntro.setText(TextUtils.isEmpty(user.getSign()) ? "待完善" : user.getSign());
            updateTextColor(user.getSign(), mTvIntro);
            mTvGender.setText(TextUtils.isEmpty(user.getGenderText()) ? "待完善" : user.getGenderText());
            updateTextColor(user.getGenderText(), mTvGender);

            //初始化选择时间
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Needs birthdayPicker already built, which is why initData calls initBirthdayPicker
            // first. With no stored birthday, the picker starts at createTime's date, formatted as
            // yyyy-MM-dd.
            selectBirthday(TextUtils.isEmpty(user.getBirthday()) ? dateFormat.format(new Date(createTime)) : user.getBirthday());

            mTvBirthday.setText(TextUtils.isEmpty(user.getBirthday()) ? "待完善" : user.getBirthday());
            updateTextColor(user.getBirthday(), mTvBirthday);
            mTvArea.setText(TextUtils.isEmpty(user.getArea()) ? "待完善" : user.getArea());
            updateTextColor(user.getArea(), mTvArea);

            // Title clicks open the shared edit dialog prefilled with the user's value. The field
            // name selects both the dialog title and the row that receives the confirmed text.
            mTvNicknameTitle.setOnClickListener(view -> showEditDialog(user.getNick_name(), "nick_name"));
            mTvIntroTitle.setOnClickListener(view -> showEditDialog(user.getSign(), "sign"));
        }

    }

    private synchronized void showAreaPicker() {
        com.bigkoo.pickerview.view.OptionsPickerView areaPicker = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String tx = provinces.size() > 0 ? provinces.get(options1) : "";
                    String tx2 = cities.size() > 0 && cities.get(options1).size() > 0
                            ? cities.get(options1).get(options2) : "";
                    String tx3 = cities.size() > 0 && areas.get(options1).size() > 0
                            && areas.get(options1).get(options2).size() > 0
                            ? areas.get(options1).get(options2).get(options3) : "";

                    String areaStr;
                    // When the province and city names match, only one is kept: "A" and "A" give
                    // "A", while "A" and "B" give "AB".
                    if(!TextUtils.isEmpty(tx) && tx.equals(tx2)){
                        areaStr = tx;
                    }else{
                        areaStr = String.format("%s%s", tx, tx2);
                    }

                    // The cached user gets the combined string, while the presenter receives the
                    // province and the city as two separate fields, "province" and "area".
                    User user = UserManager.getUser();
                    if (user != null) {
                        user.setArea(areaStr);
                    }
                    mTvArea.setText(areaStr);
                    mTvArea.setTextColor(getResources().getColor(R.color.color_FF333333));
                    if (presenter != null) {
                        presenter.updateField("province", tx);
                        presenter.updateField("area", tx2);
                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        //选择器数据
        areaPicker.setPicker(provinces, cities);
        //显示
        areaPicker.show();
    }

    private void initBirthdayPicker() {
        // Built only once; later calls keep the existing picker.
        if (birthdayPicker == null) {
            //时间选择器
            birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})//显示年月日不显示时分秒
                    .build();
        }
    }

    private void showEditDialog(String content, @ProfileFieldNames.ProfileFieldQualifier String field) {
        // Any field other than "nick_name" is treated as the signature, for both the title and the
        // target row.
        String title = field.equals("nick_name") ? "请输入昵称" : "请输入签名";
        profileEditDialog.setTitle(title);
        profileEditDialog.setContent(content);
        // The listener is replaced on every call, so confirmed text goes to the field opened most
        // recently.
        profileEditDialog.setOnConfirmListener(content1 -> {
            TextView textView = field.equals("nick_name") ? mTvNickname : mTvIntro;
            textView.setText(content1);
            textView.setTextColor(getResources().getColor(R.color.color_FF333333));
            if (presenter != null) {
                presenter.updateField(field, content1);
            }
            profileEditDialog.dismiss();
        });
        profileEditDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Does nothing before the picker exists; the string is parsed as yyyy-MM-dd.
     */
    private void selectBirthday(String birthday) {
        if (birthdayPicker != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(birthday);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            birthdayPicker.setDate(calendar);
        }
    }

    @OnClick(R.id.mine_iv_profile_edit_camera)
    public void onChangeAvatar() {
        // Picks a single image from the gallery; the result returns to onActivityResult under
        // request code 188, which must match the check there.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .forResult(188);
    }

    @OnClick(R.id.mine_tv_profile_edit_bg_image_title)
    public void onChangeBg() {
        User user = UserManager.getUser();
        if (user == null) {
            return;
        }
        // The current cover is previewed as a one-image list starting at index 0.
        ArrayList<Image> images = new ArrayList<>();
        Image image = new Image();
        image.setPath(user.getCover());
        images.add(image);
        getAppConfig().getCommonNavigator().previewImages(images, 0, true);
    }

    @OnClick(R.id.mine_tv_profile_edit_code_title)
    public void onCodeClick() {
        getAppConfig().getMineNavigator().openQrCode();
    }

    @OnClick(R.id.mine_tv_profile_edit_gender_title)
    public void onGenderClick() {
        final String[] genders = new String[]{"男", "女", "不展示"};
        new AlertDialog.Builder(this)
                .setItems(genders, (dialog, which) -> {
                    // The dialog index is zero-based and the sent value one-based: picking "女"
                    // (index 1) sends "2", and "不展示" sends "3".
                    int genderID = which + 1;
                    if (presenter != null) {
                        presenter.updateField("sex", String.valueOf(genderID));
                    }
                    mTvGender.setText(genders[which]);
                    mTvGender.setTextColor(getResources().getColor(R.color.color_FF333333));
                }).show();
    }

    @OnClick(R.id.mine_tv_profile_edit_birthday_title)
    public void onBirthdaySelect() {
        // Does nothing if the picker was never built.
        if (birthdayPicker != null) {
            birthdayPicker.show();
        }
    }

    @OnClick(R.id.mine_tv_profile_edit_area_title)
    public void onAreaSelect() {
        showAreaPicker();
    }

    @OnClick(R.id.mine_riv_profile_edit_avatar)
    public void onAvatarClick() {
        // The preview opens only when an avatar location is known.
        if (!TextUtils.isEmpty(avatarPath)) {
            getAppConfig().getCommonNavigator().previewImage(avatarPath);
        }
    }

    @OnClick(R.id.mine_tv_profile_edit_nickname_title)
    public void onNicknameClick() {
        // Opens a new ProfileEditDialog instance, separate from profileEditDialog, with no title,
        // content or confirm listener set here.
        new ProfileEditDialog().showDialog(getSupportFragmentManager());
    }

    @Override
    public void takeSuccess(TResult result) {
        // The image's original path from TakePhoto is stored first, so a later onPasswordSuccess
        // reloads the same image.
        avatarPath = result.getImage().getOriginalPath();
        if (!TextUtils.isEmpty(avatarPath) && presenter != null) {
            presenter.updateAvatar(avatarPath);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component with this activity as the module's view and injects the
        // presenter.
        DaggerProfileEditComponent
                .builder()
                .appComponent(appComponent)
                .profileEditModule(new ProfileEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_profile_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the dialog must exist before title clicks can open it, and the birthday
        // picker must exist before initUserInfo calls selectBirthday. The city load runs alongside
        // these steps.
        profileEditDialog = new ProfileEditDialog();
        initTakePhoto();
        initBirthdayPicker();
        startLoadingCityData();
        initUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // Only the first selected item is used; avatarPath is updated before the upload so
            // that onPasswordSuccess can reload it.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (!CollectionUtils.isEmpty(localMedias)) {
                avatarPath = localMedias.get(0).getPath();
                if (presenter != null) {
                    presenter.updateAvatar(avatarPath);
                }
            }
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        //设置生日
        String birthday = TimeUtils.date2String(date, "yyyy-MM-dd");
        mTvBirthday.setText(birthday);
        mTvBirthday.setTextColor(getResources().getColor(R.color.color_FF333333));
        if (presenter != null) {
            presenter.updateField("birthday", birthday);
        }
    }

    /**
     * Dark text for a filled value, grey for an empty or null one that shows the placeholder.
     */
    private void updateTextColor(String str, TextView tv) {
        if (!TextUtils.isEmpty(str)) {
            tv.setTextColor(getResources().getColor(R.color.color_FF333333));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_FF999999));
        }
    }

    @Override
    public void onPasswordSuccess() {
        // Reloads the avatar view from avatarPath; the check skips this when the view field is
        // null, as it is after unbind.
        if(mRivAvatar != null){
            ImageLoader.loadImage(mRivAvatar, avatarPath);
        }
    }

    @Override
    public void showPasswordError(String type, String value) {
        User user = UserManager.getUser();
        if(user != null){
            // Only these four field names are written back; any other name, such as "province",
            // leaves the user unchanged before it is saved.
            if(type.equals("nick_name")){
                user.setNick_name(value);
            }else if(type.equals("sign")){
                user.setSign(value);
            }else if(type.equals("sex")){
                // An empty sex value stores 0; any other value must be an integer string, or
                // parseInt throws NumberFormatException.
                if(TextUtils.isEmpty(value)){
                    user.setSex(0);
                }else{
                    user.setSex(Integer.parseInt(value));
                }
            }else if(type.equals("birthday")){
                user.setBirthday(value);
            }
        }

        UserManager.saveUser(user);
    }
}
