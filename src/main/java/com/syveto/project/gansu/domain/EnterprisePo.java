/*
 * Lombok @Data bean pairing a count field with a value field for five categories; all start null.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

@Data
public class EnterprisePo {
    private String waterCount;
    private String fireCount;
    private String windCount;
    private String sunCount;
    private String otherCount;
    private String water;
    private String fire;
    private String wind;
    private String sun;
    private String other;

}
