package com.daltero.app.main.mine.order.flow
