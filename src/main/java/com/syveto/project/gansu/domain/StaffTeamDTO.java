/*
 * Holds four staff-team figures as strings for a Swagger-documented response; each field's meaning
 * is given only by its Swagger label. The values are set and read through plain accessors. equals,
 * hashCode and toString all go through the getters in the same field order: zg, bk, dy, zgj.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class StaffTeamDTO {
    /**
     * The figures are text, so an empty string and a null are both possible and stay distinct:
     * equals treats "" and null as different values.
     */
    @ApiModelProperty("在岗职工")
    private String zg;
    @ApiModelProperty("本科学历")
    private String bk;
    @ApiModelProperty("党员人数")
    private String dy;
    @ApiModelProperty("中高级职称")
    private String zgj;

    public String getZg() {
        return zg;
    }

    public String getBk() {
        return bk;
    }

    public String getDy() {
        return dy;
    }

    public String getZgj() {
        return zgj;
    }

    public void setZg(String zg) {
        this.zg = zg;
    }

    public void setBk(String bk) {
        this.bk = bk;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public void setZgj(String zgj) {
        this.zgj = zgj;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StaffTeamDTO)) return false;
        final StaffTeamDTO other = (StaffTeamDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$zg = this.getZg();
        final Object other$zg = other.getZg();
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (this$zg == null ? other$zg != null : !this$zg.equals(other$zg)) return false;
        final Object this$bk = this.getBk();
        final Object other$bk = other.getBk();
        if (this$bk == null ? other$bk != null : !this$bk.equals(other$bk)) return false;
        final Object this$dy = this.getDy();
        final Object other$dy = other.getDy();
        if (this$dy == null ? other$dy != null : !this$dy.equals(other$dy)) return false;
        final Object this$zgj = this.getZgj();
        final Object other$zgj = other.getZgj();
        if (this$zgj == null ? other$zgj != null : !this$zgj.equals(other$zgj)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StaffTeamDTO;
    }

    @Override
    public int hashCode() {
        // With all fields null the hash runs 1 → 102 → 6061 → 357642 → 21100921, each step
        // multiplying by 59 and adding 43.
        final int PRIME = 59;
        int result = 1;
        final Object $zg = this.getZg();
        result = result * PRIME + ($zg == null ? 43 : $zg.hashCode());
        final Object $bk = this.getBk();
        result = result * PRIME + ($bk == null ? 43 : $bk.hashCode());
        final Object $dy = this.getDy();
        result = result * PRIME + ($dy == null ? 43 : $dy.hashCode());
        final Object $zgj = this.getZgj();
        result = result * PRIME + ($zgj == null ? 43 : $zgj.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the values as name=value pairs in parentheses, showing null for unset fields.
        return "StaffTeamDTO(zg=" + this.getZg() + ", bk=" + this.getBk() + ", dy=" + this.getDy() + ", zgj=" + this.getZgj() + ")";
    }
}
