/*
 * Declares an empty class that has no members of any kind.
 */
package com.daltero.app.main.company.branch.entity

class `BranchCompanyPaged$$ExternalSyntheticBackport0`
