package com.syveto.framework.security.service;

import com.syveto.framework.security.LoginUser;
import com.syveto.utils.SecurityUtils;
import org.springframework.stereotype.Service;

/**
 * The "ss" bean of @PreAuthorize: does the signed-in user hold a permission.
 */
@Service("ss")
public class PermissionService {
    private static final String ALL_PERMISSION = "*:*:*";

    public boolean hasPermi(String permission) {
        LoginUser user = SecurityUtils.getLoginUser();
        return user != null && (user.getPermissions().contains(ALL_PERMISSION) || user.getPermissions().contains(permission));
    }
}
