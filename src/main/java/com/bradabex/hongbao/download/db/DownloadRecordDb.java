/*
 * Keeps a local SQLite table of app download tasks per user, with flags, ids and most counters
 * stored as text. insertTask adds a row only when none exists for the same package and user.
 * queryTasks reads a user's rows back into Task objects. The update methods change fields of every
 * row whose package name matches, whatever the user. The insert, query and update methods are
 * synchronized on the helper instance, and getInstance returns a new helper on each call, so that
 * lock is per instance.
 */
package com.bradabex.hongbao.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库下载记录
 */
public class DownloadRecordDb extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "DownLoadRecordDB.db";
    /**
     * Raising this number makes onUpgrade drop the table, so every stored record is lost.
     */
    private final static int DATABASE_VERSION = 1;
    private final static String TABLE_NAME = "apkdownload";

    private final static String COLUMN_ID = "_id";
    private final static String COLUMN_USER_ID = "user_id";
    private final static String COLUMN_APP_ID = "app_id";
    private final static String COLUMN_TASK_ID = "id";
    private final static String COLUMN_APP_DOWN_URL = "app_down_url";
    private final static String COLUMN_APP_ICON = "app_icon";
    private final static String COLUMN_APP_PACK_NAME = "app_pack_name";
    public static final String COLUMN_APP_NAME = "app_name";
    /**
     * Holds "1" or "0" as written by insertTask; queryTasks treats only "1" as true.
     */
    private final static String COLUMN_DOWNLOAD = "download";
    private final static String COLUMN_DOWNLOAD_ID = "download_id";
    private final static String COLUMN_DOWNLOAD_PROGRESS = "download_progress";
    private final static String COLUMN_DOWNLOAD_PROGRESS_MAX = "download_progress_max";
    private final static String COLUMN_DOWNLOAD_FINISH = "download_finish";
    private final static String COLUMN_INSTALL_PATH = "install_path";
    private final static String COLUMN_PROGRESS = "progress";
    private final static String COLUMN_CHECK_TYPE = "check_type";

    /**
     * Every column except progress and check_type is VARCHAR, so ints written by the update
     * methods are kept as text under SQLite type affinity and read back with getString and
     * Integer.parseInt. The table has no primary key or unique constraint; only insertTask's
     * lookup keeps a package and user pair from appearing twice.
     */
    private final static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COLUMN_USER_ID + " VARCHAR, " +
            COLUMN_APP_ID + " VARCHAR, " +
            COLUMN_TASK_ID + " VARCHAR, " +
            COLUMN_APP_DOWN_URL + " VARCHAR, " +
            COLUMN_APP_ICON + " VARCHAR, " +
            COLUMN_APP_PACK_NAME + " VARCHAR, " +
            COLUMN_APP_NAME + " VARCHAR, " +
            COLUMN_DOWNLOAD + " VARCHAR, " +
            COLUMN_DOWNLOAD_ID + " VARCHAR, " +
            COLUMN_DOWNLOAD_PROGRESS + " VARCHAR, " +
            COLUMN_DOWNLOAD_PROGRESS_MAX + " VARCHAR, " +
            COLUMN_DOWNLOAD_FINISH + " VARCHAR, " +
            COLUMN_PROGRESS + " INTEGER, " +
            COLUMN_CHECK_TYPE + " INTEGER, " +
            COLUMN_INSTALL_PATH + " VARCHAR);";

    private final static String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    private final static String SQL_SELECT_BY_USER = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_USER_ID + " = ?";
    private final static String SQL_SELECT_BY_PACK_AND_USER = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_APP_PACK_NAME + " = ?" + " AND " + COLUMN_USER_ID + "= ?";
    /**
     * Used by every update method; it has no user condition, so one update changes the package's
     * rows for all users.
     */
    private final static String WHERE_PACK_NAME = COLUMN_APP_PACK_NAME + " = ?";


    private DownloadRecordDb(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds a new helper on each call; the database file is shared, but each instance has its own
     * synchronized lock.
     */
    public static DownloadRecordDb getInstance(Context context) {
        return new DownloadRecordDb(context);
    }

    /**
     * Writes the integer progress column for the package; an unknown package updates zero rows
     * without error.
     */
    public synchronized void updateProgress(int progress,String pkg){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_PROGRESS, progress);
        db.update(TABLE_NAME, values, WHERE_PACK_NAME, new String[]{pkg});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DROP_TABLE);
        onCreate(db);
    }

    /**
     * Any version increase drops and recreates the table, so going from version 1 to 2 leaves an
     * empty table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= newVersion) {
            return;
        }
        if (newVersion > oldVersion) {
            db.execSQL(SQL_DROP_TABLE);
            onCreate(db);
        }
    }

    /**
     * 重建表格，清空数据
     */
    public void recreateTable() {
        getWritableDatabase().execSQL(SQL_DROP_TABLE);
        onCreate(getWritableDatabase());
    }


    /**
     * Returns the user's rows as Task objects; a null or empty userId yields an empty list without
     * running the query.
     */
    public synchronized List<Task> queryTasks(String userId) {
        SQLiteDatabase db = getWritableDatabase();
        List<Task> tasks = new ArrayList<>();

        if (TextUtils.isEmpty(userId)) return tasks;

        Cursor cursor = db.rawQuery(SQL_SELECT_BY_USER, new String[]{userId});
        try {
            // Walks from the last row back to the first, so the list is in the reverse of the
            // query's row order; with no rows moveToLast returns false and the list stays empty.
            if (cursor.moveToLast()) {
                do {
                    Task task = new Task();
                    task.setApp_id(cursor.getString(cursor.getColumnIndex(COLUMN_APP_ID)));

                    task.setId(cursor.getString(cursor.getColumnIndex(COLUMN_TASK_ID)));

                    task.setApp_down_url(cursor.getString(cursor.getColumnIndex(COLUMN_APP_DOWN_URL)));

                    task.setApp_icon(cursor.getString(cursor.getColumnIndex(COLUMN_APP_ICON)));

                    task.setApp_pack_name(cursor.getString(cursor.getColumnIndex(COLUMN_APP_PACK_NAME)));

                    task.setApp_name(cursor.getString(cursor.getColumnIndex(COLUMN_APP_NAME)));

                    // Rows written by insertTask hold "1" or "0" here; any other text reads as
                    // false.
                    task.setDownload(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD)).equals("1"));

                    // The id was stored as decimal text, so a download id of 17 is kept as "17"
                    // and parsed back to 17; text that is not a number throws
                    // NumberFormatException out of this method.
                    task.setDownload_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_ID))));

                    task.setDownload_progress(Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_PROGRESS))));

                    task.setDownload_progress_max(Integer.parseInt(cursor.getString(cursor.getColumnIndex
                            (COLUMN_DOWNLOAD_PROGRESS_MAX))));

                    task.setDownload_finish((cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_FINISH)).equals("1")));

                    task.setInstall_path((cursor.getString(cursor.getColumnIndex(COLUMN_INSTALL_PATH))));



                    // progress and check_type are INTEGER columns, so they are read with getInt
                    // directly.
                    task.setProgress(cursor.getInt(cursor.getColumnIndex(COLUMN_PROGRESS)));

                    task.setCheck_type(cursor.getInt(cursor.getColumnIndex(COLUMN_CHECK_TYPE)));

                    tasks.add(task);
                } while (cursor.moveToPrevious());
            }
        } finally {
            // The finally block closes the cursor even when a row fails to parse.
            if (cursor != null) {
                cursor.close();
            }
        }
        return tasks;
    }



    /**
     * Adds one row for the task under userId unless a row with the same package and user already
     * exists, in which case nothing changes; an empty userId also skips the insert.
     */
    public synchronized void insertTask(Task task, String userId) {
        SQLiteDatabase db = getWritableDatabase();

        if (TextUtils.isEmpty(userId)) return;

        Cursor cursor = db.rawQuery(SQL_SELECT_BY_PACK_AND_USER,
                new String[]{task.getApp_pack_name(), userId});
        // A single matching row means the task is already recorded.
        if (cursor.moveToNext()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        cursor.close();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_APP_ID, task.getApp_id());

        contentValues.put(COLUMN_USER_ID, userId);

        contentValues.put(COLUMN_TASK_ID, task.getId());

        contentValues.put(COLUMN_APP_DOWN_URL, task.getApp_down_url());

        contentValues.put(COLUMN_APP_ICON, task.getApp_icon());

        contentValues.put(COLUMN_APP_PACK_NAME, task.getApp_pack_name());

        contentValues.put(COLUMN_APP_NAME, task.getApp_name());

        // Booleans and ints are written as text ("1"/"0" and decimal strings) so queryTasks can
        // parse them back.
        contentValues.put(COLUMN_DOWNLOAD, (task.isDownload() ? "1" : "0"));

        contentValues.put(COLUMN_DOWNLOAD_ID, "" + task.getDownload_id());

        contentValues.put(COLUMN_DOWNLOAD_PROGRESS, "" + task.getDownload_progress());

        contentValues.put(COLUMN_DOWNLOAD_PROGRESS_MAX, "" + task.getDownload_progress_max());

        contentValues.put(COLUMN_DOWNLOAD_FINISH, task.isDownload_finish() ? "1" : "0");

        contentValues.put(COLUMN_INSTALL_PATH, task.getInstall_path());

        contentValues.put(COLUMN_PROGRESS, task.getProgress());

        contentValues.put(COLUMN_CHECK_TYPE, task.getCheck_type());

        long isSuccess = db.insert(TABLE_NAME, null, contentValues);
        int result = isSuccess < -1 ? -1 : isSuccess == -1 ? 0 : 1;
    }


    /**
     * Sets the install path, the total as text in download_progress_max, and the download flag
     * text, for every row of the package.
     */
    public synchronized void updateInstallInfo(String install_path,int download_progress_total,int progress, String
            download, String pkg) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(COLUMN_INSTALL_PATH, install_path);
        values.put(COLUMN_DOWNLOAD_PROGRESS_MAX,"" + download_progress_total);
        values.put(COLUMN_DOWNLOAD, download);

        db.update(TABLE_NAME, values, WHERE_PACK_NAME, new String[]{pkg});
    }

    /**
     * Ints put into the VARCHAR columns are turned into text by SQLite, so queryTasks can still
     * parse them; check_type stays an integer.
     */
    public synchronized void updateDownloadProgress(int download_progress, int max, String download, String
            pkg, int check_type) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_DOWNLOAD_PROGRESS, download_progress);
        values.put(COLUMN_DOWNLOAD_PROGRESS_MAX, max);
        values.put(COLUMN_DOWNLOAD, download);
        values.put(COLUMN_CHECK_TYPE, check_type);

        db.update(TABLE_NAME, values, WHERE_PACK_NAME, new String[]{pkg});
    }

    /**
     * finish is stored as decimal text, so only 1 reads back as finished; download also becomes
     * text and reads true only when it is 1.
     */
    public synchronized void updateDownloadFinish(int download, int finish, String pkg) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_DOWNLOAD_FINISH, "" + finish);
        values.put(COLUMN_DOWNLOAD, download);

        db.update(TABLE_NAME, values, WHERE_PACK_NAME, new String[]{pkg});
    }

    /**
     * Stores the download id as text on every user's row for that package.
     */
    public synchronized void updateDownloadId(int downloadId, String pkg) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_DOWNLOAD_ID, "" + downloadId);

        db.update(TABLE_NAME, values, WHERE_PACK_NAME, new String[]{pkg});
    }
}
