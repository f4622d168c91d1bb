/*
 * Holds a Long count together with a list of branch company entities.
 */
package com.daltero.app.main.company.branch.entity

data class BranchCompanyPaged(val count: Long, val branchCompanies: List<BranchCompanyEntity>)
