/*
 * Declares an empty class with no members or behaviour.
 */
package com.daltero.app.main.company.detail.adapter

class OwnerEvaluationBinder
