package com.syveto.project.engine.domain;

import com.syveto.framework.web.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图表主题 mx_theme_manager; in a page group themeId is a page id with its order
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ThemeManager extends BaseEntity {
    private String themeId;
    private String themeName;
    private String jsonText;
    private Long userId;
    private Integer orderNum;
}
