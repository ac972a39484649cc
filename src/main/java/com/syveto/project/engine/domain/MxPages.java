/*
 * Holds fifteen string-valued page properties on top of BaseEntity, with plain getters and setters
 * and field-wise equals, hashCode and toString over exactly these fields. Each setter stores its
 * argument as given, so no field is validated, trimmed or defaulted, and any field may be null.
 * Equality and hashing read through the getters and never consult inherited BaseEntity state, so
 * two instances that differ only there compare equal. MxProject keeps a list of these objects, so
 * its own equality, hashing and text output depend on the methods here.
 */
package com.syveto.project.engine.domain;

import com.syveto.framework.web.domain.BaseEntity;

public class MxPages extends BaseEntity {

    private String pageId;

    private String pageName;

    /**
     * Shares its name with MxProject.proId, but nothing in this class links the two; any match
     * between them is left to callers.
     */
    private String proId;

    private String pagePath;

    private String pageComponent;

    private String pageDevelopCanvas;

    private String pageLayout;

    /**
     * Kept as a String rather than a boolean, so any text or null can be stored and nothing here
     * turns it into a true/false value.
     */
    private String isOwnChartTheme;

    private String themeId;

    private String pagePublish;

    /**
     * Also a String flag; no code in this class reads it to change how the other fields behave.
     */
    private String isEncrypt;

    private String password;

    private String pageImgPath;

    private String jsonText;

    private String appCtrl;

    /**
     * Each getter returns the stored reference as is, including null when the field was never set.
     */
    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public String getProId() {
        return proId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getPageComponent() {
        return pageComponent;
    }

    public String getPageDevelopCanvas() {
        return pageDevelopCanvas;
    }

    public String getPageLayout() {
        return pageLayout;
    }

    public String getIsOwnChartTheme() {
        return isOwnChartTheme;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getPagePublish() {
        return pagePublish;
    }

    public String getIsEncrypt() {
        return isEncrypt;
    }

    public String getPassword() {
        return password;
    }

    public String getPageImgPath() {
        return pageImgPath;
    }

    public String getJsonText() {
        return jsonText;
    }

    public String getAppCtrl() {
        return appCtrl;
    }

    /**
     * Setters accept null and any string without checks, and a later call simply overwrites the
     * earlier value.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public void setPageComponent(String pageComponent) {
        this.pageComponent = pageComponent;
    }

    public void setPageDevelopCanvas(String pageDevelopCanvas) {
        this.pageDevelopCanvas = pageDevelopCanvas;
    }

    public void setPageLayout(String pageLayout) {
        this.pageLayout = pageLayout;
    }

    public void setIsOwnChartTheme(String isOwnChartTheme) {
        this.isOwnChartTheme = isOwnChartTheme;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setPagePublish(String pagePublish) {
        this.pagePublish = pagePublish;
    }

    public void setIsEncrypt(String isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPageImgPath(String pageImgPath) {
        this.pageImgPath = pageImgPath;
    }

    public void setJsonText(String jsonText) {
        this.jsonText = jsonText;
    }

    public void setAppCtrl(String appCtrl) {
        this.appCtrl = appCtrl;
    }

    @Override
    public boolean equals(Object o) {
        // An identity shortcut that skips the fifteen field comparisons when both references are
        // the same object.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof MxPages)) return false;
        MxPages other = (MxPages) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality with a plain MxPages, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual(this)) return false;
        // Each field check treats two nulls as equal and exactly one null as unequal, otherwise it
        // uses String.equals, which is case-sensitive; fields are checked in declaration order and
        // the first mismatch returns false.
        Object this$pageId = getPageId();
        Object other$pageId = other.getPageId();
        if (this$pageId == null ? other$pageId != null : !this$pageId.equals(other$pageId)) return false;
        Object this$pageName = getPageName();
        Object other$pageName = other.getPageName();
        if (this$pageName == null ? other$pageName != null : !this$pageName.equals(other$pageName)) return false;
        Object this$proId = getProId();
        Object other$proId = other.getProId();
        if (this$proId == null ? other$proId != null : !this$proId.equals(other$proId)) return false;
        Object this$pagePath = getPagePath();
        Object other$pagePath = other.getPagePath();
        if (this$pagePath == null ? other$pagePath != null : !this$pagePath.equals(other$pagePath)) return false;
        Object this$pageComponent = getPageComponent();
        Object other$pageComponent = other.getPageComponent();
        if (this$pageComponent == null ? other$pageComponent != null : !this$pageComponent.equals(other$pageComponent))
            return false;
        Object this$pageDevelopCanvas = getPageDevelopCanvas();
        Object other$pageDevelopCanvas = other.getPageDevelopCanvas();
        if (this$pageDevelopCanvas == null ? other$pageDevelopCanvas != null : !this$pageDevelopCanvas.equals(other$pageDevelopCanvas))
            return false;
        Object this$pageLayout = getPageLayout();
        Object other$pageLayout = other.getPageLayout();
        if (this$pageLayout == null ? other$pageLayout != null : !this$pageLayout.equals(other$pageLayout))
            return false;
        Object this$isOwnChartTheme = getIsOwnChartTheme();
        Object other$isOwnChartTheme = other.getIsOwnChartTheme();
        if (this$isOwnChartTheme == null ? other$isOwnChartTheme != null : !this$isOwnChartTheme.equals(other$isOwnChartTheme))
            return false;
        Object this$themeId = getThemeId();
        Object other$themeId = other.getThemeId();
        if (this$themeId == null ? other$themeId != null : !this$themeId.equals(other$themeId)) return false;
        Object this$pagePublish = getPagePublish();
        Object other$pagePublish = other.getPagePublish();
        if (this$pagePublish == null ? other$pagePublish != null : !this$pagePublish.equals(other$pagePublish))
            return false;
        Object this$isEncrypt = getIsEncrypt();
        Object other$isEncrypt = other.getIsEncrypt();
        if (this$isEncrypt == null ? other$isEncrypt != null : !this$isEncrypt.equals(other$isEncrypt)) return false;
        Object this$password = getPassword();
        Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        Object this$pageImgPath = getPageImgPath();
        Object other$pageImgPath = other.getPageImgPath();
        if (this$pageImgPath == null ? other$pageImgPath != null : !this$pageImgPath.equals(other$pageImgPath))
            return false;
        Object this$jsonText = getJsonText();
        Object other$jsonText = other.getJsonText();
        if (this$jsonText == null ? other$jsonText != null : !this$jsonText.equals(other$jsonText)) return false;
        Object this$appCtrl = getAppCtrl();
        Object other$appCtrl = other.getAppCtrl();
        if (this$appCtrl == null ? other$appCtrl != null : !this$appCtrl.equals(other$appCtrl)) return false;
        // Reached only when all fifteen fields matched.
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this as well, so that its instances
     * and plain MxPages objects do not compare equal one way only.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MxPages;
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal objects always get equal
        // hashes. Each step multiplies by 59 and adds the field's hash, or 43 for null; with
        // pageId "a" (hash 97) the first step gives 1*59+97=156, and the next, for a null
        // pageName, gives 156*59+43=9247. Overflow wraps silently in int arithmetic and never
        // throws.
        int PRIME = 59;
        int result = 1;
        Object $pageId = getPageId();
        result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
        Object $pageName = getPageName();
        result = result * PRIME + ($pageName == null ? 43 : $pageName.hashCode());
        Object $proId = getProId();
        result = result * PRIME + ($proId == null ? 43 : $proId.hashCode());
        Object $pagePath = getPagePath();
        result = result * PRIME + ($pagePath == null ? 43 : $pagePath.hashCode());
        Object $pageComponent = getPageComponent();
        result = result * PRIME + ($pageComponent == null ? 43 : $pageComponent.hashCode());
        Object $pageDevelopCanvas = getPageDevelopCanvas();
        result = result * PRIME + ($pageDevelopCanvas == null ? 43 : $pageDevelopCanvas.hashCode());
        Object $pageLayout = getPageLayout();
        result = result * PRIME + ($pageLayout == null ? 43 : $pageLayout.hashCode());
        Object $isOwnChartTheme = getIsOwnChartTheme();
        result = result * PRIME + ($isOwnChartTheme == null ? 43 : $isOwnChartTheme.hashCode());
        Object $themeId = getThemeId();
        result = result * PRIME + ($themeId == null ? 43 : $themeId.hashCode());
        Object $pagePublish = getPagePublish();
        result = result * PRIME + ($pagePublish == null ? 43 : $pagePublish.hashCode());
        Object $isEncrypt = getIsEncrypt();
        result = result * PRIME + ($isEncrypt == null ? 43 : $isEncrypt.hashCode());
        Object $password = getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        Object $pageImgPath = getPageImgPath();
        result = result * PRIME + ($pageImgPath == null ? 43 : $pageImgPath.hashCode());
        Object $jsonText = getJsonText();
        result = result * PRIME + ($jsonText == null ? 43 : $jsonText.hashCode());
        Object $appCtrl = getAppCtrl();
        result = result * PRIME + ($appCtrl == null ? 43 : $appCtrl.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters, so null fields print as "null" and jsonText appears in
     * full, making the output as long as that text.
     */
    @Override
    public String toString() {
        return "MxPages(pageId=" + getPageId() + ", pageName=" + getPageName() + ", proId=" + getProId() + ", pagePath=" + getPagePath() + ", pageComponent=" + getPageComponent() + ", pageDevelopCanvas=" + getPageDevelopCanvas() + ", pageLayout=" + getPageLayout() + ", isOwnChartTheme=" + getIsOwnChartTheme() + ", themeId=" + getThemeId() + ", pagePublish=" + getPagePublish() + ", isEncrypt=" + getIsEncrypt() + ", password=" + getPassword() + ", pageImgPath=" + getPageImgPath() + ", jsonText=" + getJsonText() + ", appCtrl=" + getAppCtrl() + ")";
    }
}
