/*
 * Plain data holder for one group setting: a text id and name, a text auto-switch flag, two Long
 * values for page-switch animation and interval, and a description. State lives only in the six
 * private fields, read and written through getters and setters with no checks. Each field is
 * nullable. equals, hashCode and toString all read every field through its getter, so two
 * instances count as the same value only when all six fields match.
 */
package com.syveto.project.business.domain;

/**
 * 分组设置对象
 */
public class MxGroupSetting
{

    /**
     * 主键
     */
    private String settingId;

    /**
     * 设置名称
     */
    private String settingName;

    /**
     * 是否分组内页面自动切换
     */
    private String autoSwitch;

    /**
     * 页面切换动画控制
     */
    private Long switchAnimation;

    /**
     * 页面切换的时间间隔控制
     */
    private Long switchTime;

    /**
     * 描述
     */
    private String description;

    public String getSettingId() {
        return settingId;
    }

    public String getSettingName() {
        return settingName;
    }

    public String getAutoSwitch() {
        return autoSwitch;
    }

    public Long getSwitchAnimation() {
        return switchAnimation;
    }

    public Long getSwitchTime() {
        return switchTime;
    }

    public String getDescription() {
        return description;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public void setAutoSwitch(String autoSwitch) {
        this.autoSwitch = autoSwitch;
    }

    public void setSwitchAnimation(Long switchAnimation) {
        this.switchAnimation = switchAnimation;
    }

    public void setSwitchTime(Long switchTime) {
        this.switchTime = switchTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Fields are compared pairwise with null-safe equals: two nulls match, and null against a
     * value does not. The canEqual call on the other object lets a subclass that overrides
     * canEqual refuse equality in both directions. Because settingId is only one of six fields
     * compared, two settings with the same id but a different name are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MxGroupSetting)) return false;
        final MxGroupSetting other = (MxGroupSetting) o;
        if (!other.canEqual(this)) return false;
        final Object this$settingId = this.getSettingId();
        final Object other$settingId = other.getSettingId();
        if (this$settingId == null ? other$settingId != null : !this$settingId.equals(other$settingId)) return false;
        final Object this$settingName = this.getSettingName();
        final Object other$settingName = other.getSettingName();
        if (this$settingName == null ? other$settingName != null : !this$settingName.equals(other$settingName))
            return false;
        final Object this$autoSwitch = this.getAutoSwitch();
        final Object other$autoSwitch = other.getAutoSwitch();
        if (this$autoSwitch == null ? other$autoSwitch != null : !this$autoSwitch.equals(other$autoSwitch))
            return false;
        final Object this$switchAnimation = this.getSwitchAnimation();
        final Object other$switchAnimation = other.getSwitchAnimation();
        if (this$switchAnimation == null ? other$switchAnimation != null : !this$switchAnimation.equals(other$switchAnimation))
            return false;
        final Object this$switchTime = this.getSwitchTime();
        final Object other$switchTime = other.getSwitchTime();
        if (this$switchTime == null ? other$switchTime != null : !this$switchTime.equals(other$switchTime))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        return true;
    }

    /**
     * Accepts any MxGroupSetting or subclass; a subclass that adds fields can override this to
     * return false, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MxGroupSetting;
    }

    /**
     * Starts at 1 and, for each of the six fields, multiplies by 59 and adds the field's hash or
     * 43 for null. With all fields null: 102, 6061, 357642, 21100921, 1244954382, and the last
     * step overflows int to 437864549. Every field is settable and feeds the hash, so changing one
     * after storing the object in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $settingId = this.getSettingId();
        result = result * PRIME + ($settingId == null ? 43 : $settingId.hashCode());
        final Object $settingName = this.getSettingName();
        result = result * PRIME + ($settingName == null ? 43 : $settingName.hashCode());
        final Object $autoSwitch = this.getAutoSwitch();
        result = result * PRIME + ($autoSwitch == null ? 43 : $autoSwitch.hashCode());
        final Object $switchAnimation = this.getSwitchAnimation();
        result = result * PRIME + ($switchAnimation == null ? 43 : $switchAnimation.hashCode());
        final Object $switchTime = this.getSwitchTime();
        result = result * PRIME + ($switchTime == null ? 43 : $switchTime.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        return result;
    }

    /**
     * Lists all six fields in declaration order; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "MxGroupSetting(settingId=" + this.getSettingId() + ", settingName=" + this.getSettingName() + ", autoSwitch=" + this.getAutoSwitch() + ", switchAnimation=" + this.getSwitchAnimation() + ", switchTime=" + this.getSwitchTime() + ", description=" + this.getDescription() + ")";
    }
}
