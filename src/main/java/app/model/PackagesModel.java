/*
 * Holds six string fields describing a plan, plus an isClicked flag that is final and set only in
 * the constructor, so it is false on every instance. Equality, hashing and the printed form all
 * include that flag, which therefore contributes the same way for every object. The getters expose
 * the upper-case and mixed-case fields under conventional names.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class PackagesModel {

    public final String AMOUNT;
    public final String PLANNAME;
    public final String SERVICETYPE;
    public final String Header;
    public final String Details;
    public final String PLAN_ALIAS;

    public final boolean isClicked;

    /**
     * Parameters follow the field order except that isClicked has none, so the sixth argument
     * becomes PLAN_ALIAS.
     */
    public PackagesModel(String amount, String planName, String serviceType, String headers, String details, String planAlias) {
        this.AMOUNT = amount;
        this.PLANNAME = planName;
        this.SERVICETYPE = serviceType;
        this.Header = headers;
        this.Details = details;
        this.isClicked = false;
        this.PLAN_ALIAS = planAlias;
    }

    // The Kotlin callers read the fields under these names.
    public final String getAmount() { return AMOUNT; }
    public final String getPlanName() { return PLANNAME; }
    public final String getServiceType() { return SERVICETYPE; }
    public final String getHeader() { return Header; }
    public final String getDetails() { return Details; }
    public final String getPlanAlias() { return PLAN_ALIAS; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackagesModel)) {
            return false;
        }
        PackagesModel packagesModel = (PackagesModel) obj;
        if (!i0_2.a(this.AMOUNT, packagesModel.AMOUNT)) {
            return false;
        }
        if (!i0_2.a(this.PLANNAME, packagesModel.PLANNAME)) {
            return false;
        }
        if (!i0_2.a(this.SERVICETYPE, packagesModel.SERVICETYPE)) {
            return false;
        }
        if (!i0_2.a(this.Header, packagesModel.Header)) {
            return false;
        }
        if (!i0_2.a(this.Details, packagesModel.Details)) {
            return false;
        }
        // isClicked is a primitive, so it is compared by value; it sits between Details and
        // PLAN_ALIAS, matching the order used in hashCode and toString.
        if (this.isClicked != packagesModel.isClicked) {
            return false;
        }
        if (!i0_2.a(this.PLAN_ALIAS, packagesModel.PLAN_ALIAS)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The HashUtil.combine chain runs from AMOUNT, seeded as AMOUNT.hashCode() * 31, through
        // Details. Then 1237, the value Boolean.hashCode gives for false (1231 for true), is
        // added, the sum is multiplied by 31, and PLAN_ALIAS.hashCode() is added. A chain result
        // of 10 gives (10 + 1237) * 31 = 38657 plus the alias hash. AMOUNT and PLAN_ALIAS must be
        // non-null here.
        return this.PLAN_ALIAS.hashCode() + ((HashUtil.combine(this.Details, HashUtil.combine(this.Header, HashUtil.combine(this.SERVICETYPE, HashUtil.combine(this.PLANNAME, this.AMOUNT.hashCode() * 31, 31), 31), 31), 31) + (this.isClicked ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PackagesModel(AMOUNT=");
        sb2.append(this.AMOUNT);
        sb2.append(", PLANNAME=");
        sb2.append(this.PLANNAME);
        sb2.append(", SERVICETYPE=");
        sb2.append(this.SERVICETYPE);
        sb2.append(", Header=");
        sb2.append(this.Header);
        sb2.append(", Details=");
        sb2.append(this.Details);
        sb2.append(", isClicked=");
        sb2.append(this.isClicked);
        sb2.append(", PLAN_ALIAS=");
        return JsonUtils.appendAndClose(sb2, this.PLAN_ALIAS, ')');
    }
}
