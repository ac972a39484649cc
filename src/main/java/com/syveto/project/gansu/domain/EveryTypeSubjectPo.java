/*
 * Per-year counts of sale, power and user participants, held as text.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * 市场建设-各类主体数量 by year
 */
@Data
public class EveryTypeSubjectPo {
    private String year;
    private String sale;
    private String power;
    private String user;
}
