/*
 * Pairs a company name with its shareholding ratio, both kept as strings, for a Swagger-documented
 * response. The ratio is neither parsed nor range-checked, so values such as 51%, 0.51 or an empty
 * string are stored as given. equals and hashCode compare both fields through the getters and
 * treat two nulls as equal.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ShareHoldingDTO {
    @ApiModelProperty("公司名称")
    private String companyName;
    @ApiModelProperty("股权占比")
    private String shareholdingRatio;

    public String getCompanyName() {
        return companyName;
    }

    public String getShareholdingRatio() {
        return shareholdingRatio;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setShareholdingRatio(String shareholdingRatio) {
        this.shareholdingRatio = shareholdingRatio;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ShareHoldingDTO)) return false;
        final ShareHoldingDTO other = (ShareHoldingDTO) o;
        // canEqual is called on the other object so that a subclass that narrows canEqual can
        // reject the comparison from either side, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$shareholdingRatio = this.getShareholdingRatio();
        final Object other$shareholdingRatio = other.getShareholdingRatio();
        if (this$shareholdingRatio == null ? other$shareholdingRatio != null : !this$shareholdingRatio.equals(other$shareholdingRatio))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ShareHoldingDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $shareholdingRatio = this.getShareholdingRatio();
        // With companyName and shareholdingRatio both null the result is 6061, the same as any
        // other two-field class here with nulls, so hashes alone do not tell the types apart.
        result = result * PRIME + ($shareholdingRatio == null ? 43 : $shareholdingRatio.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ShareHoldingDTO(companyName=" + this.getCompanyName() + ", shareholdingRatio=" + this.getShareholdingRatio() + ")";
    }
}
