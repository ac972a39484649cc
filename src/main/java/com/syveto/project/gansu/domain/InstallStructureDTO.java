/*
 * Pairs the installed-capacity summary counts with the rows of its table.
 */
package com.syveto.project.gansu.domain;

import java.util.List;
import lombok.Data;

/**
 * 新能源装机结构: counts and table
 */
@Data
public class InstallStructureDTO {
    private InstallStructureCount count;
    private List<InstallStructureTable> table;
}
