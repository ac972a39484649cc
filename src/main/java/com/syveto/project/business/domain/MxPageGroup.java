package com.syveto.project.business.domain;

import java.util.List;
import com.syveto.framework.web.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 页面分组 mx_page_group; themeManagers carry the page ids (themeId) and their order
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MxPageGroup extends BaseEntity {
    private String groupId;
    private String groupName;
    private String pagePath;
    private String settingId;
    private String description;
    private List<com.syveto.project.engine.domain.ThemeManager> themeManagers;
}
