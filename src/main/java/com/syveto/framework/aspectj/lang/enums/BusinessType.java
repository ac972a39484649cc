package com.syveto.framework.aspectj.lang.enums;

/**
 * Kind of operation; its ordinal is stored as sys_oper_log.business_type.
 */
public enum BusinessType {
    OTHER, INSERT, UPDATE, DELETE
}
