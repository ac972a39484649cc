package com.syveto.framework.security.service;

import com.syveto.framework.security.LoginUser;
import java.util.ArrayList;
import java.util.List;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

/**
 * Sign-in stand-in: the real sign-in service is not rebuilt. The users are the ones listed under
 * security.users in the settings; HTTP Basic checks their passwords and this service hands the
 * signed-in user, with its id and permissions, to the security context.
 */
@Component
@ConfigurationProperties(prefix = "security")
public class TokenService implements UserDetailsService {
    private List<LoginUser> users = new ArrayList<>();

    public List<LoginUser> getUsers() {
        return users;
    }

    public void setUsers(List<LoginUser> users) {
        this.users = users;
    }

    @Override
    public UserDetails loadUserByUsername(String username) {
        for (LoginUser user : users) {
            if (user.getUsername().equals(username)) {
                LoginUser copy = new LoginUser();
                copy.setUserId(user.getUserId());
                copy.setUsername(user.getUsername());
                copy.setPassword(user.getPassword());
                copy.setPermissions(user.getPermissions());
                return copy;
            }
        }
        throw new UsernameNotFoundException(username);
    }
}
