/*
 * Holds project-level properties, a Long userId and a list of MxPages on top of BaseEntity, with
 * plain accessors and field-wise equals, hashCode and toString. The page list is stored and
 * returned as the same reference, so changes a caller makes to it after setPageInfo show through
 * getPageInfo and change later equality and hash results. Comparing, hashing or printing a project
 * walks into every MxPages in the list through that class's own methods, so the cost grows with
 * page count and page text size.
 */
package com.syveto.project.engine.domain;

import com.syveto.framework.web.domain.BaseEntity;

import java.util.List;

public class MxProject extends BaseEntity {
    private String proId;

    private String proName;

    private String proState;

    private String themeId;

    private String themeName;

    /**
     * Boxed, so it can be null; equals compares it with Long.equals, matching by value rather than
     * by reference, which == on Long would not do reliably outside the small-value cache.
     */
    private Long userId;

    private String jsonText;

    /**
     * A null list and an empty list are treated as different: equals fails when only one side is
     * null, and hashing adds 43 for null but 1 for an empty list.
     */
    private List<MxPages> pageInfo;

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getProState() {
        return proState;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public Long getUserId() {
        return userId;
    }

    public String getJsonText() {
        return jsonText;
    }

    /**
     * Returns the stored list itself, so callers can change the project's pages without going
     * through a setter.
     */
    public List<MxPages> getPageInfo() {
        return pageInfo;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProState(String proState) {
        this.proState = proState;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setJsonText(String jsonText) {
        this.jsonText = jsonText;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the caller and this object share
     * later changes to it.
     */
    public void setPageInfo(List<MxPages> pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MxProject)) return false;
        MxProject other = (MxProject) o;
        if (!other.canEqual(this)) return false;
        Object this$proId = getProId();
        Object other$proId = other.getProId();
        if (this$proId == null ? other$proId != null : !this$proId.equals(other$proId)) return false;
        Object this$proName = getProName();
        Object other$proName = other.getProName();
        if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
        Object this$proState = getProState();
        Object other$proState = other.getProState();
        if (this$proState == null ? other$proState != null : !this$proState.equals(other$proState)) return false;
        Object this$themeId = getThemeId();
        Object other$themeId = other.getThemeId();
        if (this$themeId == null ? other$themeId != null : !this$themeId.equals(other$themeId)) return false;
        Object this$themeName = getThemeName();
        Object other$themeName = other.getThemeName();
        if (this$themeName == null ? other$themeName != null : !this$themeName.equals(other$themeName)) return false;
        Object this$userId = getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$jsonText = getJsonText();
        Object other$jsonText = other.getJsonText();
        if (this$jsonText == null ? other$jsonText != null : !this$jsonText.equals(other$jsonText)) return false;
        Object this$pageInfo = getPageInfo();
        Object other$pageInfo = other.getPageInfo();
        // List.equals requires the same size and pairwise equal MxPages in the same order, so the
        // same pages in a different order make two projects unequal.
        if (this$pageInfo == null ? other$pageInfo != null : !this$pageInfo.equals(other$pageInfo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MxProject;
    }

    /**
     * Mixes the same eight fields that equals compares; with every field null the result goes 1,
     * then 1*59+43=102, then 102*59+43=6061, and so on through all eight steps. The list's hash is
     * built from each page's hashCode, so editing any page changes the project's hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $proId = getProId();
        result = result * PRIME + ($proId == null ? 43 : $proId.hashCode());
        Object $proName = getProName();
        result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
        Object $proState = getProState();
        result = result * PRIME + ($proState == null ? 43 : $proState.hashCode());
        Object $themeId = getThemeId();
        result = result * PRIME + ($themeId == null ? 43 : $themeId.hashCode());
        Object $themeName = getThemeName();
        result = result * PRIME + ($themeName == null ? 43 : $themeName.hashCode());
        Object $userId = getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $jsonText = getJsonText();
        result = result * PRIME + ($jsonText == null ? 43 : $jsonText.hashCode());
        Object $pageInfo = getPageInfo();
        result = result * PRIME + ($pageInfo == null ? 43 : $pageInfo.hashCode());
        return result;
    }

    /**
     * Prints pageInfo through the list's own toString, which includes each MxPages in full, nested
     * page text included.
     */
    @Override
    public String toString() {
        return "MxProject(proId=" + getProId() + ", proName=" + getProName() + ", proState=" + getProState() + ", themeId=" + getThemeId() + ", themeName=" + getThemeName() + ", userId=" + getUserId() + ", jsonText=" + getJsonText() + ", pageInfo=" + getPageInfo() + ")";
    }
}
