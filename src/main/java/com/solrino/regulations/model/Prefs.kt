/*
 * Persists settings and per-test progress in the private "Prefs" shared-preferences file: flags,
 * stored strings, per-test timers and counters, per-question answers, and a comma-separated list
 * of result ids. Main must run first, because every other method reads the shared or editor fields
 * it assigns. One editor is reused for all writes, and each setter commits synchronously before
 * returning.
 */
package com.solrino.regulations.model

import android.app.Activity
import android.content.SharedPreferences
import com.solrino.regulations.App

class Prefs {

    lateinit var act: Activity
    lateinit var shared: SharedPreferences
    /**
     * A single editor is shared by all setters, and each setter commits the puts it made in the
     * same call together.
     */
    lateinit var editor: SharedPreferences.Editor

    /**
     * Call this before any other method. The activity is only stored, and the preferences come
     * from App.context instead.
     */
    fun Main(activity: Activity) {
        act = activity
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        shared = App.context.getSharedPreferences("Prefs", 0)
        editor = shared.edit()
    }

    fun GetIntro(): Boolean {
        return shared.getBoolean("intro", false)
    }

    fun SetIntro(bo: Boolean) {
        editor.putBoolean("intro", bo)
        editor.commit()
    }

    fun GetDate(): String? {
        return shared.getString("data", "null")
    }

    fun SetDate(date: String) {
        editor.putString("data", date)
        editor.commit()
    }

    fun GetRate(): Boolean {
        return shared.getBoolean("rate", false)
    }

    fun SetRate(bo: Boolean) {
        editor.putBoolean("rate", bo)
        editor.commit()
    }

    fun GetAndroidId(): String? {
        return shared.getString("android_id", "null")
    }

    fun SetAndroidId(id: String) {
        editor.putString("android_id", id)
        editor.commit()
    }

    fun GetSub(): Boolean {
        return shared.getBoolean("sub", false)
    }

    fun SetSub(bo: Boolean) {
        editor.putBoolean("sub", bo)
        editor.commit()
    }

    /**
     * Keys combine the test id and question number, so id 2 with question 5 gives
     * answer_false_2_5. An unset key returns an empty string.
     */
    fun GetAnswerFalse(id: Int, qu: Int): String? {
        return shared.getString("answer_false_" + id + "_" + qu, "")
    }

    fun SetAnswerFalse(id: Int, qu: Int, str: String) {
        editor.putString("answer_false_" + id + "_" + qu, str)
        editor.commit()
    }

    /**
     * When no time has been saved for the test, the minute getter returns 19 and the second getter
     * returns 59.
     */
    fun GetTimeMin(id: Int): Int {
        return shared.getInt("time_azmon_min_" + id, 19)
    }

    fun GetTimeSec(id: Int): Int {
        return shared.getInt("time_azmon_sec_" + id, 59)
    }

    fun SetTimeAzmon(id: Int, min: Int, sec: Int) {
        editor.putInt("time_azmon_min_" + id, min)
        editor.putInt("time_azmon_sec_" + id, sec)
        editor.commit()
    }

    fun GetCount(id: Int): Int {
        return shared.getInt("count_" + id, 0)
    }

    fun SetCount(id: Int, count: Int) {
        editor.putInt("count_" + id, count)
        editor.commit()
    }

    fun GetAzmonAnswer(id: Int, qu: Int): Boolean {
        return shared.getBoolean("azmon_" + id + "_" + qu, false)
    }

    fun SetAzmonAnswer(id: Int, qu: Int, bo: Boolean) {
        editor.putBoolean("azmon_" + id + "_" + qu, bo)
        editor.commit()
    }

    /**
     * Drops every entry equal to id, so duplicates go as well: "3,7,3" with id 3 becomes "7". An
     * empty list is left unwritten.
     */
    fun RemoveResult(id: Int) {
        val result: String? = shared.getString("result", "")
        if (result != "") {
            // rebuild the comma-separated list without the given id
            val list = result!!.split(",")
            var res = ""
            for (i in list.indices)
                if (list[i] != id.toString()) {
                    res = if (res == "") {
                        list[i]
                    } else {
                        res + "," + list[i]
                    }
                }
            editor.putString("result", res)
            editor.commit()
        }
    }

    /**
     * Appends without checking for duplicates: "" with id 4 gives "4", and a later id 9 gives
     * "4,9".
     */
    fun SetResult(id: Int) {
        val result: String? = shared.getString("result", "")
        val str = if (result == "") {
            id.toString()
        } else {
            result + "," + id
        }
        editor.putString("result", str)
        editor.commit()
    }

    fun GetResult(): String? {
        return shared.getString("result", "")
    }

    fun SetTime(id: Int, time: String) {
        editor.putString("time_" + id, time)
        editor.commit()
    }

    fun GetTime(id: Int): String? {
        return shared.getString("time_" + id, "")
    }

    /**
     * Writes zero to both per-test counters. Keys written by SetAnswerFalse carry a question
     * suffix, so those entries are not touched.
     */
    fun RemoveAnswer(id: Int) {
        editor.putInt("answer_false_" + id, 0)
        editor.putInt("answer_true_" + id, 0)
        editor.commit()
    }

    /**
     * Reads, increments and writes the counter, so the first call for an unset id stores 1.
     */
    fun SetAnswerTrue(id: Int) {
        var co: Int = shared.getInt("answer_true_" + id, 0)
        co++
        editor.putInt("answer_true_" + id, co)
        editor.commit()
    }

    fun GetAnswerTrue(id: Int): Int {
        return shared.getInt("answer_true_" + id, 0)
    }
}
