/*
 * Holds one session's identifiers and device details as fourteen final strings: thirteen are
 * filled in parameter order, and datetime gets the same fixed value on every instance. equals
 * compares every field, hashCode folds them in the same order, and toString prints them with
 * labels equal to the field names. The three methods must be changed together when a field is
 * added.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class SessionModel {

    public final String app_version;
    public final String datetime;
    public final String device_name;
    public final String id;
    public final String ip;
    public final String mac;
    public final String os_version;
    public final String platform;
    public final String player_id;
    public final String status;
    public final String user_id;
    public final String device_manufacturer;
    public final String device_brand;
    public final String customer_type;

    /**
     * Arguments map one-to-one onto fields in declaration order with datetime skipped, so the
     * second argument becomes device_name, not datetime.
     */
    public SessionModel(String app_version, String device_name, String id, String ip, String mac, String os_version, String platform, String player_id, String status, String user_id, String device_manufacturer, String device_brand, String customer_type) {
        this.app_version = app_version;
        // datetime gets this same value on every instance, so it never tells two sessions apart in
        // equals.
        this.datetime = "";
        this.device_name = device_name;
        this.id = id;
        this.ip = ip;
        this.mac = mac;
        this.os_version = os_version;
        this.platform = platform;
        this.player_id = player_id;
        this.status = status;
        this.user_id = user_id;
        this.device_manufacturer = device_manufacturer;
        this.device_brand = device_brand;
        this.customer_type = customer_type;
    }

    // The Kotlin callers read these fields under these names.
    public final String getPlayerId() { return player_id; }
    /**
     * Like getPlayerId above, this exposes the snake_case field under a camel-case accessor name.
     */
    public final String getUserId() { return user_id; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and yields false, as does an object of any
        // other class.
        if (!(obj instanceof SessionModel)) {
            return false;
        }
        SessionModel sessionModel = (SessionModel) obj;
        // Fields are compared in declaration order, datetime included, and the first mismatch
        // returns false.
        if (!i0_2.a(this.app_version, sessionModel.app_version)) {
            return false;
        }
        if (!i0_2.a(this.datetime, sessionModel.datetime)) {
            return false;
        }
        if (!i0_2.a(this.device_name, sessionModel.device_name)) {
            return false;
        }
        if (!i0_2.a(this.id, sessionModel.id)) {
            return false;
        }
        if (!i0_2.a(this.ip, sessionModel.ip)) {
            return false;
        }
        if (!i0_2.a(this.mac, sessionModel.mac)) {
            return false;
        }
        if (!i0_2.a(this.os_version, sessionModel.os_version)) {
            return false;
        }
        if (!i0_2.a(this.platform, sessionModel.platform)) {
            return false;
        }
        if (!i0_2.a(this.player_id, sessionModel.player_id)) {
            return false;
        }
        if (!i0_2.a(this.status, sessionModel.status)) {
            return false;
        }
        if (!i0_2.a(this.user_id, sessionModel.user_id)) {
            return false;
        }
        if (!i0_2.a(this.device_manufacturer, sessionModel.device_manufacturer)) {
            return false;
        }
        if (!i0_2.a(this.device_brand, sessionModel.device_brand)) {
            return false;
        }
        if (!i0_2.a(this.customer_type, sessionModel.customer_type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash begins as app_version.hashCode() * 31 (app_version "1" gives 1519). It passes
        // through HashUtil.combine with 31 for each field from datetime to device_brand, then
        // customer_type.hashCode() is added. hashCode is called directly on app_version and
        // customer_type, so both must be non-null.
        return this.customer_type.hashCode() + HashUtil.combine(this.device_brand, HashUtil.combine(this.device_manufacturer, HashUtil.combine(this.user_id, HashUtil.combine(this.status, HashUtil.combine(this.player_id, HashUtil.combine(this.platform, HashUtil.combine(this.os_version, HashUtil.combine(this.mac, HashUtil.combine(this.ip, HashUtil.combine(this.id, HashUtil.combine(this.device_name, HashUtil.combine(this.datetime, this.app_version.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each label is the field's own name followed by '='; the last value and ')' are handed to
        // JsonUtils.appendAndClose, whose result is returned.
        StringBuilder sb2 = new StringBuilder("SessionModel(app_version=");
        sb2.append(this.app_version);
        sb2.append(", datetime=");
        sb2.append(this.datetime);
        sb2.append(", device_name=");
        sb2.append(this.device_name);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", ip=");
        sb2.append(this.ip);
        sb2.append(", mac=");
        sb2.append(this.mac);
        sb2.append(", os_version=");
        sb2.append(this.os_version);
        sb2.append(", platform=");
        sb2.append(this.platform);
        sb2.append(", player_id=");
        sb2.append(this.player_id);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", user_id=");
        sb2.append(this.user_id);
        sb2.append(", device_manufacturer=");
        sb2.append(this.device_manufacturer);
        sb2.append(", device_brand=");
        sb2.append(this.device_brand);
        sb2.append(", customer_type=");
        return JsonUtils.appendAndClose(sb2, this.customer_type, ')');
    }
}
