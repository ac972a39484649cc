/*
 * Holds a configured user's id, name, password and permission strings as Spring Security
 * UserDetails. Every account-status check returns true and no authorities are granted, so access
 * decisions rest on the permission set alone.
 */
package com.syveto.framework.security;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * A signed-in user of the sign-in stand-in: name, id and permissions from the settings.
 */
@Data
public class LoginUser implements UserDetails {
    private static final long serialVersionUID = 1L;

    private Long userId;
    private String username;
    private String password;
    /**
     * Empty by default, so a user configured without permissions holds none instead of null.
     */
    private Set<String> permissions = Collections.emptySet();

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
